/*
 * Runs when the SMK status reply for the diagnosis screen is late, logging the timeout and showing
 * the device-reboot error; unlike TimeoutRunnable mode 0, it leaves progress showing.
 */
package app.install.callback;

import app.bus.VocLogger;

import io.norsafen.R;
import io.norsafen.activity.installer.InstallDiagActivity;

public final class SmkTimeoutRunnable implements Runnable {

    public final InstallDiagActivity activity;

    public SmkTimeoutRunnable(InstallDiagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        VocLogger.info("ACT_InstallDiag", "SmkStatusRsp timeout");
        activity.binding.tvMessage.setText(activity.getString(R.string.err_device_reboot));

    }
}
