/*
 * Click handler for UpdateVehicleActivity whose action code picks one of three jobs. Code 0 closes
 * the activity and code 1 saves the edited vehicle. Any other code dispatches on the clicked
 * view's id to open an editor screen for a result or to show the photo menu. Saving builds a
 * Vehicle from the activity's model and device serial and settles the photo first. It then chains
 * the update step, a vehicle refetch and the final UI update, and all of them end in a shared
 * result continuation.
 */
package app.callback2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.api.S3Uploader;
import app.popup.DialogBuilder;
import app.settings.listeners.TaskContinuation;

import io.norsafen.R;
import io.norsafen.activity.EditTextActivity;
import io.norsafen.activity.SearchVehicleInfoActivity;
import io.norsafen.activity.SelectVehicleInfoActivity;
import io.norsafen.activity.UpdateVehicleActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.Vehicle;

import java.io.File;

import bolts.Task;

public final class UpdateVehicleClickListener implements View.OnClickListener {

    public final int action;
    public final UpdateVehicleActivity activity;

    public UpdateVehicleClickListener(UpdateVehicleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final UpdateVehicleActivity a = activity;
        switch (action) {
            default: {
                a.getClass();
                // Each menu id uses its own request code (4000, 4100, 4200, 3700, 3600); a view id
                // not listed here does nothing.
                switch (v.getId()) {
                    case R.id.menu_displacement: {
                        Intent intent = new Intent(a, EditTextActivity.class);
                        intent.putExtra("TAG_TITLE", a.getString(2131887343));
                        intent.putExtra("TAG_STRING", a.vehicleModel.getDisplacement());
                        a.startActivityForResult(intent, 4000);
                        break;
                    }

                    case R.id.menu_front_tire: {
                        Intent intent = new Intent(a, EditTextActivity.class);
                        intent.putExtra("TAG_TITLE", a.getString(2131887290));
                        intent.putExtra("TAG_STRING", a.vehicleModel.getFrontTire());
                        a.startActivityForResult(intent, 4100);
                        break;
                    }

                    case R.id.menu_rear_tire: {
                        Intent intent = new Intent(a, EditTextActivity.class);
                        intent.putExtra("TAG_TITLE", a.getString(2131887291));
                        intent.putExtra("TAG_STRING", a.vehicleModel.getRearTire());
                        a.startActivityForResult(intent, 4200);
                        break;
                    }

                    case R.id.menu_manufacturing_year: {
                        // The car type extra is 1 for a bike node and 0 otherwise.
                        int carType = ClsUtil.isBikeNode(a.carData) ? 1 : 0;
                        Intent intent = new Intent(a, SelectVehicleInfoActivity.class);
                        intent.putExtra("TAG_CAR_TYPE", carType);
                        a.startActivityForResult(intent, 3700);
                        break;
                    }

                    case R.id.menu_model: {
                        SearchVehicleInfoActivity.startActivityForResult(a, 3600, 5400);
                        break;
                    }

                    // Because onSuccess is used, the chosen item index reaches UpdateVehicleTask
                    // action 0 only when the dialog task finishes without fault or cancel.
                    case R.id.menu_photo_edit: {
                        // Items: remove photo, take photo, pick from album
                        DialogBuilder.create(a.getActivity())
                                .setCancelable(true)
                                .setTitle(2131887163)
                                .setItems(new String[]{
                                        a.getString(2131887323),
                                        a.getString(2131887276),
                                        a.getString(2131886298)
                                })
                                .show()
                                .onSuccess(new UpdateVehicleTask(a, 0), Task.UI_THREAD_EXECUTOR);
                    }
                }
            }
            break;

            case 0: {
                a.getClass();
                a.finish();
            }
            break;

            case 1: {
                a.getClass();

                final Vehicle vehicle = new Vehicle();
                vehicle.setVehicleModel(a.vehicleModel);
                // A null serial is sent when no device node is attached.
                if (a.achakeyNode != null) {
                    vehicle.setSerial(a.achakeyNode.getSerial());
                } else {
                    vehicle.setSerial(null);
                }

                a.showProgress();

                Task<Void> task;
                // With a new thumbnail, the image is uploaded first and VehicleTaskContinuation
                // action 5 gets the upload result along with the vehicle. Without one, the
                // existing photo is sent with KEEP when it is non-empty and DEFAULT otherwise, and
                // an already completed task lets the same chain follow.
                if (a.thumbnailPath != null) {
                    task = S3Uploader.uploadUserImageToS3(new File(a.thumbnailPath))
                            .onSuccess(new VehicleTaskContinuation(vehicle, 5), Task.UI_THREAD_EXECUTOR);
                } else {
                    vehicle.setCarPhoto(a.carData.getCarPhoto());
                    if (TextUtils.isEmpty(a.carData.getCarPhoto())) {
                        vehicle.setImageAction("DEFAULT");
                    } else {
                        vehicle.setImageAction("KEEP");
                    }
                    task = Task.forResult(null);
                }

                // Steps run in order: TaskContinuation 24 gets the activity and vehicle,
                // UpdateVehicleTask 1 refetches the vehicle, and UpdateVehicleTask 2 stores it and
                // finishes on the UI thread. A failure skips the remaining onSuccess steps and
                // goes to the BoltsUtils continuation.
                task.onSuccessTask(new TaskContinuation(24, a, vehicle))
                        .onSuccessTask(new UpdateVehicleTask(a, 1))
                        .onSuccess(new UpdateVehicleTask(a, 2), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(a, true));
            }
        }
    }

}
