/*
 * Routes the installer main screen's buttons, with one listener instance per button and its mode
 * set when it is built.
 */
package app.install.callback;

import android.content.Intent;
import android.view.View;

import io.norsafen.activity.QrCodeActivity;
import io.norsafen.activity.installer.InstallMainActivity;
import io.norsafen.activity.installer.InstallSettingsActivity;

/**
 * Mode 0 opens the QR scanner with request code 2124, 1 logs out, others open
 * installer settings.
 */
public final class MainClickListener implements View.OnClickListener {

    public final InstallMainActivity activity;
    public final int mode;

    public MainClickListener(InstallMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:
                // Passes the activity itself as the launcher and no extra data to the scanner.
                QrCodeActivity.startActivity(activity, 2124, null);
                break;

            case 1:
                activity.logout();
                break;

            default:
                // Settings opens through a plain Intent that carries no extras.
                activity.startActivity(new Intent(activity.getActivity(), InstallSettingsActivity.class));
                break;

        }
    }
}
