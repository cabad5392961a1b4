/*
 * Handles the resistor step's buttons, with the action code given at construction choosing the
 * behaviour. Code 0 goes back and 1 returns to the top install screen. Code 2 or any other code
 * records a resistor value in the activity's ButtonConfig and opens the wire configuration step
 * with that same config.
 */
package app.install.callback;

import android.view.View;

import io.norsafen.activity.installer.InstallResistorActivity;
import io.norsafen.activity.installer.InstallWireConfigActivity;

public final class ResistorClickListener implements View.OnClickListener {
    public final int action;
    public final InstallResistorActivity activity;
    public ResistorClickListener(InstallResistorActivity installResistorActivity, int i) {
        this.action = i;
        this.activity = installResistorActivity;
    }

    @Override
    public final void onClick(View view) {
        InstallResistorActivity installResistorActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = InstallResistorActivity.ZERO_CODE;
                installResistorActivity.finish();
                return;
            case 1:
                installResistorActivity.moveToTopInstallMain();
                return;
            case 2:
                // Action 2 stores resistor 0, and every unlisted code falls to the default branch,
                // which stores 1, so a new action code needs its own case.
                installResistorActivity.buttonConfig.setResistor(0);
                InstallWireConfigActivity.startActivity(installResistorActivity.getActivity(), installResistorActivity.node, installResistorActivity.buttonConfig);
                return;
            default:
                installResistorActivity.buttonConfig.setResistor(1);
                InstallWireConfigActivity.startActivity(installResistorActivity.getActivity(), installResistorActivity.node, installResistorActivity.buttonConfig);
                return;
        }
    }
}
