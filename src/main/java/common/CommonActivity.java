package common;

import android.os.Bundle;

import app.base.BaseActivity;

/**
 * Base of the screens that set up their views in a plain onCreate(): the saved state goes to
 * BaseActivity here, then the screen builds itself.
 */
public abstract class CommonActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseActivity must finish its own setup before the screen builds its views, so the super
        // call comes first.
        super.onCreate(savedInstanceState);
        onCreate();
    }

    /**
     * Sets up the screen's views, once, right after BaseActivity's onCreate.
     */
    public abstract void onCreate();
}
