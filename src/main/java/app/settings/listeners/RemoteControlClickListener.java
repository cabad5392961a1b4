/*
 * Handles taps on the remote-control settings screen. Action 0 closes the screen. Action 1 sends
 * the switch state to the server and then refreshes the stored car from a fresh vehicle fetch. Any
 * other action only stores a per-car confirmation preference from the switch state.
 */
package app.settings.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.api.MainApi;
import bolts.Task;
import io.norsafen.activity.setting.RemoteControlSettingsActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.PreferenceStore;

public final class RemoteControlClickListener implements View.OnClickListener {
    public final RemoteControlSettingsActivity activity;
    // Selects which of the screen's click handlers this instance runs.
    public final int action;

    public RemoteControlClickListener(RemoteControlSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemoteControlSettingsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.getClass();
                boolean isChecked = ((SwitchCompat) view).isChecked();
                // Progress is shown before the request chain starts; the last continuation in the
                // chain is the step that ends it.
                activity.showProgress();
                // Steps run in this order: send the config, fetch the vehicle (continuation 0),
                // then apply it on the UI thread (continuation 1). In Bolts, onSuccessTask steps
                // are skipped once an earlier step fails, but continueWithTask and continueWith
                // steps run either way, so the save step and the final result step always execute.
                MainApi.remoteControlConfig(activity.carData.getCarNum(), isChecked).onSuccessTask(new RemoteControlContinuation(activity, 0)).onSuccessTask(new RemoteControlContinuation(activity, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(new RemoteControlSaveContinuation(activity, isChecked, 1)).continueWith(BoltsUtils.getResultContinuation(activity, true));
                return;
            }
            default: {
                activity.getClass();
                boolean isChecked2 = ((SwitchCompat) view).isChecked();
                // No server call here: only the local preference keyed by this car number changes.
                PreferenceStore.addRemoteControlConfirm(activity.carData.getCarNum(), isChecked2);
                return;
            }
        }
    }
}
