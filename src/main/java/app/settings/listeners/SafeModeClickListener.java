/*
 * Click handling for the safe-mode settings screen. Action 0 closes the screen. Any other action
 * applies the safe-mode switch state to the car and sends it to the key.
 */
package app.settings.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.bus.MessageEvent;
import db.CarRepository;
import io.norsafen.activity.setting.SafeModeSettingsActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;

public final class SafeModeClickListener implements View.OnClickListener {
    public final SafeModeSettingsActivity activity;
    // Selects which of the screen's click handlers this instance runs.
    public final int action;

    public SafeModeClickListener(SafeModeSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SafeModeSettingsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                activity.getClass();
                // The cast requires the clicked view to be a SwitchCompat, whose checked state
                // already reflects the tap.
                boolean isChecked = ((SwitchCompat) view).isChecked();
                AnalyticsLogger.postLogEvent("switch_vehicle_setting_safe_lock", "enable", Boolean.valueOf(isChecked));
                // Order: set the flag on the node config, save the car, send the config request,
                // then post 4128 with the car. Nothing waits for the device reply; the bus event
                // follows the request call immediately.
                activity.nodeConfig.setSafeMode(isChecked);
                CarRepository.updateCar(activity.carData);
                ALinkUtils.SmartKeyUtils.configReq(activity.carData);
                MessageEvent.post(4128, activity.carData);
                return;
            }
        }
    }
}
