/*
 * Click handler for the wire config selection screen: mode 0 closes just this screen, and any
 * other mode returns to the top of the install flow.
 */
package app.install.callback;

import android.view.View;

import io.norsafen.activity.installer.InstallWireConfigSelectActivity;

public final class WireConfigSelectClickListener implements View.OnClickListener {

    public final InstallWireConfigSelectActivity activity;
    public final int mode;

    public WireConfigSelectClickListener(InstallWireConfigSelectActivity activity, int mode) {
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
