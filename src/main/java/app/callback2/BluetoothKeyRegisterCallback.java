/*
 * Continues the Bluetooth key registration flow of AddBluetoothKeyActivity, reached through its
 * BkNodeListener owner, with the mode set at construction. Mode 0 records that the server accepted
 * the key and returns the vehicle fetch task. Mode 1 consumes that fetch to store the car, tear
 * registration down and close with a dialog. The default mode handles a faulted chain by marking
 * failure and finishing the activity.
 */
package app.callback2;

import android.os.Bundle;

import app.api.AuthApi;
import bolts.Continuation;
import bolts.Task;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;
import io.norsafen.activity.AddBluetoothKeyActivity;
import io.norsafen.activity.BkNodeListener;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

public final class BluetoothKeyRegisterCallback implements Continuation {
    /**
     * 0 and 1 are successive success steps, and only the default mode inspects the task for
     * failure.
     */
    public final int mode;
    public final BkNodeListener owner;

    public BluetoothKeyRegisterCallback(BkNodeListener bkNodeListener, int mode) {
        this.mode = mode;
        this.owner = bkNodeListener;
    }

    @Override
    public final Object then(Task task) {
        BkNodeListener bkNodeListener = this.owner;
        switch (mode) {
            case 0: {
                AddBluetoothKeyActivity activity = bkNodeListener.activity;
                activity.state = AddBluetoothKeyActivity.BluetoothKeyState.BK_SERVER_REGISTERED;
                VocLogger.info("ACT_ABK", "state set BK_SERVER_REGISTERED");
                VocLogger.info("ACT_ABK", "Bk Register Complete to server");
                // Returning the API task lets the next continuation, mode 1, receive its
                // ApiResponse.
                return AuthApi.getVehicle(activity.carData.getCarNum());
            }
            case 1: {
                AddBluetoothKeyActivity activity = bkNodeListener.activity;
                // Registration, the node listener and the timeout are all stopped before the car
                // is stored, so none of them acts after the flow has completed.
                activity.stopRegistration();
                activity.bkNode.removeListener(activity.nodeListener);
                activity.timeout.cancel();
                // Expects the fetch task's result to be an ApiResponse whose data is the CarData.
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                MessageEvent.post(4098);
                // Resets the node by the key node's address after the car data is saved and the
                // update event is posted.
                ALinkUtils.SystemUtils.nodeReset(activity.bkNode.getAddr());
                Bundle bundle = new Bundle();
                bundle.putString("type", "valet_key");
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_devices_add", bundle);
                activity.finishActivityDialog(2131886867);
                return null;
            }
            default:
                // A successful task passes through untouched and the method returns null.
                if (task.isFaulted()) {
                    AddBluetoothKeyActivity addBluetoothKeyActivity = bkNodeListener.activity;
                    addBluetoothKeyActivity.state = AddBluetoothKeyActivity.BluetoothKeyState.BK_SERVER_REGISTERED_FAILED;

                    Throwable error = task.getError();
                    if (error != null && error.getMessage() != null) {
                        VocLogger.info("ACT_ABK", "state set BK_REGISTERED_FAILED e=" + error.getMessage());
                    }

                    // The activity closes on failure whether or not the error carried a message to
                    // log.
                    addBluetoothKeyActivity.finish();
                }
                return null;
        }
    }
}
