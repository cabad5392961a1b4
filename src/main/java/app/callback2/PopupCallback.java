package app.callback2;

import android.view.View;

import app.base.BaseActivity;

/**
 * Button of a popup that reports a finished change: closing the popup also closes the screen the
 * change was made on.
 */
public final class PopupCallback implements View.OnClickListener {
    public final BaseActivity activity;
    public final int mode;

    public PopupCallback(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Every mode falls to the default, so each button closes the screen.
        switch (mode) {
            default:
                activity.finish();
                break;
        }
    }
}
