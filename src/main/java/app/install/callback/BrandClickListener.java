/*
 * Click handler for the brand screen: mode 0 closes only this screen, and every other mode jumps
 * back to the top of the install flow.
 */
package app.install.callback;

import android.view.View;

import io.norsafen.activity.installer.InstallBrandActivity;

public final class BrandClickListener implements View.OnClickListener {

    public final int mode;
    public final InstallBrandActivity activity;

    public BrandClickListener(InstallBrandActivity activity, int mode) {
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
