/*
 * Holds the server and local-store steps of the share screen's take, take-back, request and return
 * chains, selected by kind. Kinds 1 and 6 show progress and send a take or a take-back. Kinds 2,
 * 4, 7 and the default fetch the vehicle again. Kinds 3, 5 and 8 save the fetched car, post event
 * 4098 and close the screen.
 */
package app.approval;

import app.api.AuthApi;
import app.api.MainApi;
import app.bus.MessageEvent;
import db.CarRepository;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.share.ShareActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

public final class ShareActionContinuation implements Continuation {
    public final ShareActivity activity;
    public final int kind;

    public ShareActionContinuation(ShareActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        ShareActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 ends the return chain. It saves the activity's own car object rather than
                // the vehicle just fetched, then posts event 4097 and closes with a message
                // showing the car number.
                CarRepository.updateCar(activity.car);
                MessageEvent.post(4097);
                activity.finishActivityDialog(activity.getString(2131886995, activity.car.getCarNumDp()));
                return null;
            case 1:
                activity.showProgress();
                return MainApi.postVehicleTake(activity.car.getCarNum());
            case 2:
                return AuthApi.getVehicle(activity.car.getCarNum());
            case 3:
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                MessageEvent.post(4098);
                activity.finish();
                return null;
            case 4:
                return AuthApi.getVehicle(activity.car.getCarNum());
            case 5:
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                MessageEvent.post(4098);
                activity.finish();
                return null;
            case 6:
                activity.showProgress();
                return MainApi.postVehicleTakeBack(activity.car.getCarNum());
            case 7:
                return AuthApi.getVehicle(activity.car.getCarNum());
            case 8:
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                MessageEvent.post(4098);
                activity.finish();
                return null;
            default:
                return AuthApi.getVehicle(activity.car.getCarNum());
        }
    }
}
