/*
 * Click handler for the error screen, where mode 0 closes the screen and any other mode returns to
 * the top of the install flow.
 */
package app.install.callback;

import android.view.View;

import io.norsafen.activity.installer.InstallErrorActivity;

public final class ErrorClickListener implements View.OnClickListener {

    public final InstallErrorActivity activity;
    public final int mode;

    public ErrorClickListener(InstallErrorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;

            default:
                activity.moveToTopInstallMain();
                break;


        }
    }
}
