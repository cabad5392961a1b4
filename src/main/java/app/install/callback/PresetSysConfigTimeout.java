/*
 * Handles a system config reply that has not arrived in time: it hides the progress indicator,
 * logs the timeout and opens the install error screen. If it is posted on the activity's handler,
 * a config reply arriving first keeps it from running, because PresetNodeListener.onConfigResponse
 * clears every pending handler callback.
 */
package app.install.callback;

import android.content.Intent;

import app.bus.VocLogger;
import io.norsafen.activity.installer.InstallErrorActivity;
import io.norsafen.activity.installer.InstallPresetActivity;

public final class PresetSysConfigTimeout implements Runnable {
    public final InstallPresetActivity activity;
    public PresetSysConfigTimeout(InstallPresetActivity installPresetActivity) {
        this.activity = installPresetActivity;
    }

    @Override
    public final void run() {
        InstallPresetActivity installPresetActivity = this.activity;
        installPresetActivity.hideProgress();
        VocLogger.info("ACT_InstallPreset", "SysConfigRsp timeout");
        installPresetActivity.startActivity(new Intent(installPresetActivity.getActivity(), InstallErrorActivity.class));
    }
}
