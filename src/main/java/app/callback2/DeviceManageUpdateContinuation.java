package app.callback2;

import app.bus.MessageEvent;
import db.CarRepository;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

/**
 * Steps of the device management screen: 0 and 1 close the screen once the user has read that the
 * car's device data is unusable, 2 (or any other mode) stores the car the server returns after a
 * device was deleted and rebuilds the lists.
 */
public final class DeviceManageUpdateContinuation implements Continuation {

    public final DeviceManageActivity activity;
    public final int mode;

    public DeviceManageUpdateContinuation(DeviceManageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        DeviceManageActivity activity = this.activity;
        switch (mode) {
            case 0:
            case 1:
                activity.finish();
                return null;
            default: {
                // Expects an ApiResponse whose data is the updated CarData; any other type throws
                // ClassCastException.
                CarData car = (CarData) ((ApiResponse) task.getResult()).getData();
                // Stored before the event is posted, so screens that reload read the new car.
                CarRepository.updateCar(car);
                // Other screens showing the car reload it.
                MessageEvent.post(4098);
                activity.setupDeviceLists();
                // Returns a finished task so a continueWithTask step chained after it can go on.
                return Task.forResult(null);
            }
        }
    }
}
