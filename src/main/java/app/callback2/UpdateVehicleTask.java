/*
 * Bolts continuation for UpdateVehicleActivity whose action code selects one step. Code 0 handles
 * the photo menu choice. Code 1 requests the vehicle for the activity's car number and returns
 * that task to the next step. Any other code stores the fetched vehicle, posts event 4098, shows a
 * toast and closes the activity.
 */
package app.callback2;

import android.Manifest;

import io.norsafen.activity.UpdateVehicleActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

import bolts.Continuation;
import bolts.Task;

import app.api.AuthApi;
import app.bus.MessageEvent;
import db.CarRepository;

public final class UpdateVehicleTask implements Continuation {

    public final int action;
    public final UpdateVehicleActivity activity;

    public UpdateVehicleTask(UpdateVehicleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object then(Task t) {
        final UpdateVehicleActivity a = activity;
        switch (action) {
            default: {
                a.getClass();
                // The unchecked cast assumes the previous step returned an ApiResponse holding
                // CarData.
                CarData carData = ((ApiResponse<CarData>) t.getResult()).getData();
                CarRepository.updateCar(carData);
                MessageEvent.post(4098);
                a.showToast(2131886958);
                a.finish();
                return null;
            }

            case 1: {
                String carNum = a.carData.getCarNum();
                return AuthApi.getVehicle(carNum);
            }

            case 0: {
                a.getClass();
                // Photo dialog choice: 0 remove, 1 camera, 2 album
                switch ((Integer) t.getResult()) {
                    case 0: {
                        // Removing clears both the local path and the car's photo, so a later save
                        // finds no thumbnail and an empty photo and sends DEFAULT.
                        a.thumbnailPath = null;
                        a.carData.setCarPhoto(null);
                        a.refreshThumbnail();
                        break;
                    }

                    case 1: {
                        // The camera action runs only when checkSelfPermissions returns true for
                        // CAMERA.
                        if (a.checkSelfPermissions(new String[] { Manifest.permission.CAMERA }, 2900)) {
                            a.doTakePhotoAction();
                        }
                        break;
                    }

                    case 2:
                        a.doTakeAlbumAction();
                        break;
                }
                return null;
            }
        }
    }

}
