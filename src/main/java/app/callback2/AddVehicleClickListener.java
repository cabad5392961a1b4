/*
 * Dispatches taps on the add-vehicle screen by the mode fixed at construction: close, pick a photo
 * source, save, or open search or selection screens for vehicle info. Saving builds a Vehicle from
 * the activity's node, model, car number and optional image path. It uploads the image first when
 * there is one, then chains a registration continuation and a UI-thread result callback, both
 * chosen by the activity's addType. Picker and save results go to AddVehicleResultCallback, whose
 * mode numbers must match the ones passed here.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import app.api.S3Uploader;
import bolts.Task;
import app.bus.VocLogger;
import io.norsafen.R;
import io.norsafen.activity.AddVehicleActivity;
import io.norsafen.activity.SearchVehicleInfoActivity;
import io.norsafen.activity.SelectVehicleInfoActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Node;
import io.norsafen.vo.Vehicle;
import app.popup.DialogBuilder;

import java.io.File;

public final class AddVehicleClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 shows the photo picker, 2 saves and 3 opens search; any other value opens the
     * selection screen.
     */
    public final int mode;
    public final AddVehicleActivity activity;

    public AddVehicleClickListener(AddVehicleActivity addVehicleActivity, int i) {
        this.mode = i;
        this.activity = addVehicleActivity;
    }

    @Override
    public final void onClick(View view) {
        AddVehicleActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The chosen item's index goes to AddVehicleResultCallback mode 1. That callback
                // reads 0 as default photo, 1 as camera and 2 as album, matching the order of the
                // three labels here.
                DialogBuilder.create(activity.getActivity())
                        .setCancelable(true)
                        .setTitle(R.string.message_select_photo)
                        .setItems(new String[]{activity.getString(R.string.message_select_photo_default), activity.getString(R.string.message_select_photo_take), activity.getString(R.string.message_select_photo_album)})
                        .show()
                        .onSuccess(new AddVehicleResultCallback(activity, 1), Task.UI_THREAD_EXECUTOR);
                return;
            case 2: {
                Vehicle vehicle = new Vehicle();
                Node node = activity.node;
                // A missing node leaves the vehicle's serial null.
                if (node != null) {
                    vehicle.setSerial(node.getSerial());
                } else {
                    vehicle.setSerial(null);
                }
                vehicle.setVehicleModel(activity.vehicleModel);
                vehicle.setCarNum(activity.carNum);
                // Progress is hidden by AddVehicleResultCallback after a successful save. A
                // failure skips every onSuccess and onSuccessTask step and goes straight to the
                // final continueWithTask.
                activity.showProgress();
                Task forUserImage;
                // With an image, the S3 upload runs first and VehicleTaskContinuation mode 0
                // handles its result before registration. Without one, an already-completed null
                // task lets the chain start at once.
                if (activity.imagePath != null) {
                    forUserImage = S3Uploader.uploadUserImageToS3(new File(activity.imagePath))
                            .onSuccess(new VehicleTaskContinuation(vehicle, 0), Task.UI_THREAD_EXECUTOR);
                } else {
                    forUserImage = Task.forResult(null);
                }
                VocLogger.info("ACT_AddVehicle", "vehicle.getVehicleModelId() => " + vehicle.getVehicleModelId());
                // addType 5400 pairs continuation mode 1 with result callback mode 2. Any other
                // type pairs continuation mode 2 with result callback mode 0.
                if (activity.addType == 5400) {
                    forUserImage.onSuccessTask(new VehicleTaskContinuation(vehicle, 1))
                            .onSuccessTask(new AddVehicleResultCallback(activity, 2), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
                } else {
                    forUserImage.onSuccessTask(new VehicleTaskContinuation(vehicle, 2))
                            .onSuccessTask(new AddVehicleResultCallback(activity, 0), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
                }
                return;
            }
            case 3: {
                int i = activity.addType;
                // For addType 5400 the search opens without a car number; otherwise the activity's
                // carNum is passed along.
                if (i == 5400) {
                    SearchVehicleInfoActivity.startActivityForResult(activity, 3600, i);
                } else {
                    SearchVehicleInfoActivity.startActivityForResult(activity, 3600, i, activity.carNum);
                }
                return;
            }
            default: {
                Intent intent = new Intent(activity, SelectVehicleInfoActivity.class);
                // The current car type is handed over, and the selection result returns to the
                // activity under request code 3700.
                intent.putExtra("TAG_CAR_TYPE", activity.carType);
                activity.startActivityForResult(intent, 3700);
                return;
            }
        }
    }
}
