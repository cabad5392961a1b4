/*
 * Runs when the smart-key status reply has not arrived within the delay posted by
 * PresetNodeListener.onKeyPowerResponse: it hides the progress indicator, logs the timeout and
 * opens the install error screen. A status reply handled in state 2 clears the activity's handler
 * and so cancels it.
 */
package app.install.callback;

import android.content.Intent;

import app.bus.VocLogger;
import io.norsafen.activity.installer.InstallErrorActivity;
import io.norsafen.activity.installer.InstallPresetActivity;

public final class PresetSmkStatusTimeout implements Runnable {
    public final InstallPresetActivity activity;
    public PresetSmkStatusTimeout(InstallPresetActivity installPresetActivity) {
        this.activity = installPresetActivity;
    }

    @Override
    public final void run() {
        InstallPresetActivity installPresetActivity = this.activity;
        installPresetActivity.hideProgress();
        VocLogger.info("ACT_InstallPreset", "SmkStatusRsp timeout");
        installPresetActivity.startActivity(new Intent(installPresetActivity.getActivity(), InstallErrorActivity.class));
    }
}
