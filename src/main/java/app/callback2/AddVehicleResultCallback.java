/*
 * Continues bolts tasks started by AddVehicleClickListener, branching on the mode given at
 * construction. Mode 0 and the default follow a successful vehicle save. Each hides progress,
 * posts bus event 4097 and logs the same analytics event, then either closes through the
 * activity's finish dialog or shows an OK dialog before handing off to TaskContinuation. Mode 1
 * instead receives the index picked in the photo-source dialog.
 */
package app.callback2;

import android.Manifest;
import android.os.Bundle;

import bolts.Continuation;
import bolts.Task;
import app.bus.MessageEvent;
import io.norsafen.R;
import io.norsafen.activity.AddVehicleActivity;
import io.norsafen.util.AnalyticsLogger;
import app.settings.listeners.TaskContinuation;
import app.popup.DialogBuilder;

public final class AddVehicleResultCallback implements Continuation {
    /**
     * 0 ends with finishActivityDialog, 1 handles the photo picker choice, and any other value
     * returns the OK dialog's task.
     */
    public final int mode;
    public final AddVehicleActivity activity;

    public AddVehicleResultCallback(AddVehicleActivity addVehicleActivity, int i) {
        this.mode = i;
        this.activity = addVehicleActivity;
    }

    @Override
    public final Object then(Task task) {
        AddVehicleActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.hideProgress();
                MessageEvent.post(4097);
                Bundle bundle = new Bundle();
                bundle.putString("type", "smart_key");
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_devices_add", bundle);
                activity.finishActivityDialog(R.string.finish_title_add_node, R.string.finish_message_add_car_success);
                return null;
            }
            case 1: {
                // Requires the picker task to have completed with a non-null Integer item index.
                int intValue = ((Integer) task.getResult()).intValue();
                if (intValue != 0) {
                    if (intValue == 1) {
                        // The camera action runs only when checkSelfPermissions reports the camera
                        // permission, requested under code 2900 otherwise.
                        if (activity.checkSelfPermissions(new String[]{Manifest.permission.CAMERA}, 2900)) {
                            activity.doTakePhotoAction();
                        }
                    } else if (intValue == 2) {
                        activity.doTakeAlbumAction();
                    }
                } else {
                    // Index 0 clears the chosen image, so the default photo is shown and the save
                    // skips the S3 upload, which only runs when imagePath is set.
                    activity.imagePath = null;
                    activity.updateCarPhoto();
                }
                return null;
            }
            default: {
                activity.hideProgress();
                MessageEvent.post(4097);
                Bundle bundle = new Bundle();
                bundle.putString("type", "smart_key");
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_devices_add", bundle);
                // Returning the dialog task lets the caller's onSuccessTask chain wait until OK is
                // pressed and TaskContinuation mode 18 has run.
                return DialogBuilder.create(activity.getActivity())
                        .setTitle(R.string.finish_title_add_vehicle)
                        .setMessage(R.string.finish_message_add_car_success)
                        .setPositiveButton(R.string.button_label_ok)
                        .show()
                        .onSuccess(new TaskContinuation(18, activity, task), Task.UI_THREAD_EXECUTOR);
            }
        }
    }
}
