/*
 * Handles the wire configuration screen's clicks by action code: 0 goes back, 1 returns to the top
 * install screen, and 2 opens InstallDiagActivity with the current ButtonConfig. Any other code
 * treats the clicked view as a wire button and opens the selection screen for it, expecting a
 * result back.
 */
package app.install.callback;

import android.view.View;

import app.bus.VocLogger;
import io.norsafen.activity.installer.InstallDiagActivity;
import io.norsafen.activity.installer.InstallWireConfigActivity;
import io.norsafen.activity.installer.InstallWireConfigSelectActivity;
import io.norsafen.activity.installer.WireButtonLayout;
import app.popup.DialogBuilder;

public final class WireConfigClickListener implements View.OnClickListener {
    public final int action;
    public final InstallWireConfigActivity activity;
    public WireConfigClickListener(InstallWireConfigActivity installWireConfigActivity, int action) {
        this.action = action;
        this.activity = installWireConfigActivity;
    }

    @Override
    public final void onClick(View view) {
        InstallWireConfigActivity installWireConfigActivity = this.activity;
        switch (this.action) {
            case 0:
                installWireConfigActivity.finish();
                return;
            case 1:
                installWireConfigActivity.moveToTopInstallMain();
                return;
            case 2:
                InstallDiagActivity.startActivity(installWireConfigActivity.getActivity(), installWireConfigActivity.node, installWireConfigActivity.buttonConfig);
                return;
            default:
                // In this branch the view must be a WireButtonLayout, otherwise the cast throws
                // ClassCastException.
                WireButtonLayout wireButtonLayout = (WireButtonLayout) view;
                int id = wireButtonLayout.getId();
                // Eight fixed view ids map to button indexes 0 to 7 in the order listed. The ids
                // are not consecutive, so this chain gives the index rather than arithmetic on the
                // id. An id outside the list shows a dialog and logs the id.
                int buttonIndex = -1;
                if (id == 2131296440) {
                    buttonIndex = 0;
                } else if (id == 2131296444) {
                    buttonIndex = 1;
                } else if (id == 2131296445) {
                    buttonIndex = 2;
                } else if (id == 2131296446) {
                    buttonIndex = 3;
                } else if (id == 2131296447) {
                    buttonIndex = 4;
                } else if (id == 2131296448) {
                    buttonIndex = 5;
                } else if (id == 2131296450) {
                    buttonIndex = 6;
                } else if (id != 2131296452) {
                    DialogBuilder.showYes(installWireConfigActivity.getActivity(), 2131886919);
                    VocLogger.error("ACT_InstallWireConfig", "Unknown button id=" + id);
                } else {
                    buttonIndex = 7;
                }
                // The selection screen receives the button's wire position and index, and its
                // result comes back to this activity.
                InstallWireConfigSelectActivity.startActivityForResult(installWireConfigActivity, wireButtonLayout.getWireConfig().getWirePosition(), buttonIndex);
                return;
        }
    }
}
