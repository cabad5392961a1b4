/*
 * Handles clicks on the car info screen, and mode picks the action: 0 closes the screen, 1
 * validates the form and saves the vehicle, and any other value opens the photo options dialog.
 * Saving builds a Vehicle from the form fields and, when a photo is chosen, uploads it first. It
 * then chains Bolts tasks whose continuations in VehicleTaskContinuation and
 * CarInfoTaskContinuation send the vehicle, show toasts, and close or redirect the screen.
 */
package app.callback2;

import android.view.View;

import app.api.S3Uploader;
import app.callback.DispatchTask;
import app.popup.DialogBuilder;
import app.popup.PopupHelper;
import app.settings.listeners.TaskContinuation;
import bolts.Task;
import io.norsafen.activity.CarInfoActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.Node;
import io.norsafen.vo.Vehicle;

import java.io.File;

public final class CarInfoClickListener implements View.OnClickListener {

    /**
     * Chosen once at construction; every value other than 0 and 1 takes the photo options branch.
     */
    public final int mode;

    public final CarInfoActivity activity;

    public CarInfoClickListener(CarInfoActivity carInfoActivity, int i) {
        this.mode = i;
        this.activity = carInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        CarInfoActivity carInfoActivity = this.activity;
        switch (this.mode) {
            case 0:
                carInfoActivity.finish();
                return;
            case 1:
                // Checks run in order and stop at the first failure, each with its own popup. For
                // example, a one-character plate that passes isValidCarNum is still rejected by
                // the length check, the same two-character minimum that PlateNumTextWatcher flags
                // while typing.
                if (!ClsUtil.isValidCarNum(carInfoActivity.binding.etPlateNum.getText().toString())) {
                    PopupHelper.showPopup(carInfoActivity.getActivity(), carInfoActivity.getString(2131886887));
                    return;
                } else if (carInfoActivity.binding.etPlateNum.getText().length() <= 1) {
                    PopupHelper.showPopup(carInfoActivity.getActivity(), carInfoActivity.getString(2131886993));
                    return;
                } else if (carInfoActivity.binding.etNick.getText().toString().isEmpty()) {
                    PopupHelper.showPopup(carInfoActivity.getActivity(), carInfoActivity.getString(2131886886));
                    return;
                } else if (carInfoActivity.binding.etModel.getText().toString().isEmpty()) {
                    PopupHelper.showPopup(carInfoActivity.getActivity(), carInfoActivity.getString(2131886888));
                    return;
                } else {
                    Vehicle vehicle = new Vehicle();
                    Node node = carInfoActivity.node;
                    if (node != null) {
                        vehicle.setSerial(node.getSerial());
                    } else {
                        vehicle.setSerial(null);
                    }
                    vehicle.setCarNumDp(carInfoActivity.binding.etPlateNum.getText().toString());
                    vehicle.setCarType(carInfoActivity.binding.etModel.getText().toString());
                    vehicle.setCarNick(carInfoActivity.binding.etNick.getText().toString());
                    carInfoActivity.showProgress();
                    // With a photo path, the file is uploaded first and VehicleTaskContinuation
                    // mode 3 stores the upload result as the car photo and marks the image action
                    // UPDATE; without one, the chain starts from a DispatchTask.
                    Task call = carInfoActivity.photoPath != null ? S3Uploader.uploadUserImageToS3(new File(carInfoActivity.photoPath)).onSuccess(new VehicleTaskContinuation(vehicle, 3)) : Task.call(new DispatchTask(12, carInfoActivity, vehicle));
                    // When hasExistingCar is 0, the vehicle goes through MainApi.postVehicle and
                    // CarInfoTaskContinuation mode 4 handles the response. Any other value runs
                    // the TaskContinuation step, then a toast and a finish. onSuccess steps are
                    // skipped once a step fails, but the closing continueWithTask runs either way.
                    if (carInfoActivity.hasExistingCar == 0) {
                        call.onSuccessTask(new VehicleTaskContinuation(vehicle, 4)).onSuccessTask(new CarInfoTaskContinuation(carInfoActivity, 3), Task.UI_THREAD_EXECUTOR).onSuccess(new CarInfoTaskContinuation(carInfoActivity, 4), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(carInfoActivity, true));
                        return;
                    }
                    call.onSuccessTask(new TaskContinuation(19, carInfoActivity, vehicle)).onSuccess(new CarInfoTaskContinuation(carInfoActivity, 0), Task.UI_THREAD_EXECUTOR).onSuccess(new CarInfoTaskContinuation(carInfoActivity, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(carInfoActivity, true));
                    return;
                }
            default:
                // The dialog is skipped only when hasExistingCar is 1 and the car type is not
                // HOST, so car must be non-null here; the chosen row index goes to
                // CarInfoTaskContinuation mode 2.
                boolean equalsIgnoreCase = "HOST".equalsIgnoreCase(carInfoActivity.car.getType());
                if (carInfoActivity.hasExistingCar != 1 || equalsIgnoreCase) {
                    String[] strArr = {carInfoActivity.getString(2131887323), carInfoActivity.getString(2131887276), carInfoActivity.getString(2131886298)};
                    DialogBuilder.create(carInfoActivity.getActivity()).setCancelable(true).setTitle(2131887163).setItems(strArr).show().onSuccess(new CarInfoTaskContinuation(carInfoActivity, 2), Task.UI_THREAD_EXECUTOR);
                    return;
                }
                return;
        }
    }
}
