package guestsetting;

import app.api.AuthApi;
import db.CarRepository;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.setting.guest.GuestTypeActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

/**
 * After a guest's type was changed: 0 fetches the car again, any other mode stores it and closes
 * the screen.
 */
public final class GuestTypeCallback implements Continuation {
    public final GuestTypeActivity activity;
    public final int mode;

    public GuestTypeCallback(GuestTypeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        if (mode == 0) {
            // The vehicle lookup's result becomes this continuation's result; the guest task's own
            // result is not read.
            return AuthApi.getVehicle(activity.guest.getCarNum());
        }
        // Progress hides before the cast, so it is gone even if the result is no ApiResponse
        // holding CarData.
        activity.hideProgress();
        CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
        activity.finish();
        return null;
    }
}
