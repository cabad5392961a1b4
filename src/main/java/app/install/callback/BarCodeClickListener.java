/*
 * Click handler for the barcode install screen, with the mode fixed at construction: 0 closes the
 * screen, 1 returns to the top of the install flow, and any other value opens the brand screen for
 * the same node the barcode screen holds.
 */
package app.install.callback;

import android.view.View;

import io.norsafen.activity.installer.InstallBarCodeActivity;
import io.norsafen.activity.installer.InstallBrandActivity;

public final class BarCodeClickListener implements View.OnClickListener {

    public final InstallBarCodeActivity activity;
    public final int mode;

    public BarCodeClickListener(InstallBarCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                activity.finish();
                break;

            case 1:
                activity.moveToTopInstallMain();


                break;

            default:
                InstallBrandActivity.startActivity(activity.getActivity(), activity.node);
                break;

        }
    }
}
