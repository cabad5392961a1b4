/*
 * Supplies the two success steps of the remote-control request chain, chosen by action. Step 0
 * ignores the incoming result and starts a vehicle fetch for the screen's car. The other step
 * stores the fetched car, syncs the switch and posts a refresh event.
 */
package app.settings.listeners;

import app.api.AuthApi;
import app.bus.MessageEvent;
import db.CarRepository;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.setting.RemoteControlSettingsActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

public final class RemoteControlContinuation implements Continuation {
    public final RemoteControlSettingsActivity activity;
    // 0 loads the vehicle, any other value applies the loaded vehicle to the screen.
    public final int action;

    public RemoteControlContinuation(RemoteControlSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        RemoteControlSettingsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // The returned task becomes the input of the next onSuccessTask step, which reads
                // its ApiResponse.
                return AuthApi.getVehicle(activity.carData.getCarNum());
            }
            default: {
                activity.getClass();
                // Assumes the previous task's result is an ApiResponse wrapping CarData. The car
                // is stored before the switch update.
                CarData result = (CarData) ((ApiResponse) task.getResult()).getData();
                CarRepository.updateCar(result);
                CarData.RemoteControlConfig remoteControlConfig = result.getRemoteControlConfig();
                // A null config leaves the switch where the user put it.
                if (remoteControlConfig != null) {
                    activity.binding.mvRemoteControl.getSwitchView().setChecked(remoteControlConfig.isRemoteControl());
                }
                // Posts 4098 with no car argument, unlike the car settings listener, which passes
                // a car number.
                MessageEvent.post(4098);
                // Passes the incoming task through as this step's result.
                return task;
            }
        }
    }
}
