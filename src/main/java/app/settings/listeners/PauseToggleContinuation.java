/*
 * Runs as a Bolts continuation after a pause-related task finishes and flips the car's stored
 * pause setting to match. Mode 0 clears the pause. Any other mode sets it and then opens the key
 * dialog. Both paths write a history log entry that uses the car's Achakey node when it has one,
 * toggle the on-screen switch, post bus event 4098 with the car number, and send the same
 * analytics event. Only the boolean value in that event differs between the two paths.
 */
package app.settings.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.bus.MessageEvent;
import app.bus.UsageLogger;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.R;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Node;

public final class PauseToggleContinuation implements Continuation {

    /**
     * Mode 0 means un-pause. Every other value takes the pause branch.
     */
    public final int mode;
    public final CarSettingsActivity activity;
    /**
     * The switch view must be a SwitchCompat, because both branches cast it before toggling.
     */
    public final View switchView;

    public PauseToggleContinuation(CarSettingsActivity activity, View switchView, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.switchView = switchView;
    }

    @Override
    public Object then(Task task) {
        switch (mode) {
            case 0 -> {
                CarSettingsActivity a = activity;
                boolean isPauseChanged = PreferenceStore.isPauseCar(a.carData.getCarNum());
                // Removing the pause and logging it happen only when the car is stored as paused.
                // The switch toggle, the bus event and the analytics call below run whether or not
                // it was paused.
                if (isPauseChanged) {
                    PreferenceStore.removePauseCar(a.carData.getCarNum());
                    // Without a node, the log entry still gets the pause-cancel text, with null
                    // MAC address, serial and device id.
                    Node node = a.carData.getAchakeyNode();
                    if (node != null) {
                        UsageLogger.addHistoryDebugLog(node.getMacAddr(), a.getString(R.string.pause_cancel), node.getSerial(), node.getDeviceId(), true);
                    } else {
                        UsageLogger.addHistoryDebugLog(null, a.getString(R.string.pause_cancel), null, null, true);
                    }
                }
                ((SwitchCompat) switchView).toggle();
                // Posts event 4098 with the car number once the preference and switch are updated.
                MessageEvent.post(4098, a.carData.getCarNum());
                AnalyticsLogger.postLogEvent("switch_vehicle_setting_pause", "enable", Boolean.FALSE);
                return null;
            }
            default -> {
                CarSettingsActivity a = activity;
                // Read before pausing so the valet state from before the pause is the value passed
                // to showKeyDialog.
                boolean saveValetMode = a.carData.isValetModeSuper();
                // The pause is stored before logging and toggling, so later listeners of event
                // 4098 see the car as paused.
                PreferenceStore.addPauseCar(a.carData.getCarNum());
                Node node = a.carData.getAchakeyNode();
                if (node != null) {
                    UsageLogger.addHistoryDebugLog(node.getMacAddr(), a.getString(R.string.pause_car), node.getSerial(), node.getDeviceId(), true);
                } else {
                    UsageLogger.addHistoryDebugLog(null, a.getString(R.string.pause_car), null, null, true);
                }
                ((SwitchCompat) switchView).toggle();
                MessageEvent.post(4098, a.carData.getCarNum());
                AnalyticsLogger.postLogEvent("switch_vehicle_setting_pause", "enable", Boolean.TRUE);
                // The key dialog opens last, after the switch and the bus event, and gets the
                // pre-pause valet state read above.
                a.showKeyDialog(saveValetMode);
                return null;
            }
        }
    }

}
