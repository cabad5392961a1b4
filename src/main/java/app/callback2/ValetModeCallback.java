/*
 * Continuation for valet mode results on the main screen, with the mode fixed at construction.
 * Mode 0 clears a paused state for the car, recording a debug history entry, then confirms with a
 * toast and a 4098 bus event carrying the car number. Mode 1 reopens the valet mode dialog. The
 * default applies a server response that turned valet mode on: it stores the updated car, pushes
 * its config to the smart key, logs the change and confirms the same way as mode 0.
 */
package app.callback2;

import bolts.Continuation;
import bolts.Task;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import io.norsafen.R;
import io.norsafen.activity.MainActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

public final class ValetModeCallback implements Continuation {
    public final int mode;
    public final MainActivity activity;
    public final CarData data;

    public ValetModeCallback(MainActivity activity, CarData carData, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = carData;
    }

    @Override
    public final Object then(Task task) {
        CarData carData = this.data;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // History is recorded only when the car was paused; its node fields are null when
                // the car has no achakey node.
                if (PreferenceStore.isPauseCar(carData.getCarNum())) {
                    PreferenceStore.removePauseCar(carData.getCarNum());
                    Node achakeyNode = carData.getAchakeyNode();
                    if (achakeyNode != null) {
                        UsageLogger.addHistoryDebugLog(achakeyNode.getMacAddr(), activity.getString(R.string.label_display_node_bk), achakeyNode.getSerial(), achakeyNode.getDeviceId(), true);
                    } else {
                        UsageLogger.addHistoryDebugLog(null, activity.getString(R.string.label_display_node_bk), null, null, true);
                    }
                }

                activity.showToast(R.string.message_success_save_vanality);
                MessageEvent.post(4098, carData.getCarNum());
                return null;
            case 1:
                // Reopens the dialog for the same car, passing null and true as its remaining
                // arguments.
                activity.showValetModeDialog(carData, null, true);
                return null;
            default:
                // Expects an ApiResponse holding CarData; the local copy is set to valet mode and
                // key power on before saving, regardless of what the response held.
                CarData updateCar = ((ApiResponse<CarData>) task.getResult()).getData();
                updateCar.getAchakeyDeviceConfig().setValetMode(true);
                updateCar.getAchakeyDeviceConfig().setBelroLixPower(true);
                CarRepository.updateCar(updateCar);

                Node achakeyNode = updateCar.getAchakeyNode();
                // configReq receives the updated car, so the key gets the flags just set above.
                ALinkUtils.SmartKeyUtils.configReq(updateCar);
                // Logs against the original car data but with the updated car's achakey node,
                // which must be non-null here.
                UsageLogger.logUpdateEvent(carData, "VMODE_KEYPOWER_ON", achakeyNode.getSerial(), achakeyNode.getDeviceId(), null);
                AnalyticsLogger.postLogEvent("switch_home_button_valet", "enable", Boolean.TRUE);
                activity.showToast(R.string.message_success_save_vanality);
                MessageEvent.post(4098, updateCar.getCarNum());
                return null;
        }
    }
}
