package app.callback2;

import android.app.Activity;
import android.view.View;

import io.norsafen.activity.VersionActivity;
import io.norsafen.util.IntentUtils;

/**
 * Click on the app's version row: opens the store page when a newer app version exists, and does
 * nothing when the app is up to date.
 */
public final class VersionConfirmClickListener implements View.OnClickListener {
    public final VersionActivity.VersionAdapter adapter;
    /**
     * Fixed when the row is bound; a click never checks the version again.
     */
    public final boolean hasUpdate;

    public VersionConfirmClickListener(VersionActivity.VersionAdapter adapter, boolean hasUpdate) {
        this.adapter = adapter;
        this.hasUpdate = hasUpdate;
    }

    @Override
    public void onClick(View view) {
        if (hasUpdate) {
            // The row lives in the version screen, so its context is that activity.
            IntentUtils.openAppStore((Activity) view.getContext());
        }
    }
}
