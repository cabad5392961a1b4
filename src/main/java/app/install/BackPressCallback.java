/*
 * Sends the system back press to the install screen activity's moveToBack method in place of the
 * default back handling.
 */
package app.install;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.info.install.InfoInstallScreenActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    public final InfoInstallScreenActivity activity;

    public BackPressCallback(InfoInstallScreenActivity activity) {
        // Passing true enables the callback as soon as it is constructed.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.moveToBack();
    }
}
