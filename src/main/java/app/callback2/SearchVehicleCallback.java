/*
 * Continuation for the vehicle search screen that always dismisses the progress dialog it was
 * given, then branches on mode. Mode 0 shows a smart key registration alert and, after OK, hands
 * the task, serial and model to ActivityContinuation. Any other mode offers a retry dialog,
 * handled by ActionContinuation, when the task failed with a KnownException, and otherwise passes
 * the task through.
 */
package app.callback2;

import app.base.BaseActivity;
import bolts.Continuation;
import bolts.Task;
import app.developer.ActivityContinuation;
import io.norsafen.R;
import io.norsafen.activity.SearchVehicleInfoActivity;
import io.norsafen.exception.KnownException;
import app.settings.listeners.ActionContinuation;
import app.popup.DialogBuilder;
import app.popup.ProgressDialog;

public final class SearchVehicleCallback implements Continuation {
    public final int mode;
    public final SearchVehicleInfoActivity activity;
    public final ProgressDialog dialog;
    /**
     * Holds the constructor's ownerName argument, while model holds carNum; both are forwarded
     * unchanged to the follow-up continuations.
     */
    public final String serial;
    public final String model;

    public SearchVehicleCallback(SearchVehicleInfoActivity searchVehicleInfoActivity, ProgressDialog dialog, String ownerName, String carNum, int mode) {
        this.mode = mode;
        this.activity = searchVehicleInfoActivity;
        this.dialog = dialog;
        this.serial = ownerName;
        this.model = carNum;
    }

    @Override
    public final Object then(Task task) {
        ProgressDialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                SearchVehicleInfoActivity activity = this.activity;
                dialog.dismiss();
                DialogBuilder.create(activity.getActivity())
                        .setMessage(activity.getString(R.string.dialog_message_reg_smart_key_alert))
                        .setPositiveButton(R.string.button_label_ok)
                        .show()
                        .onSuccess(new ActivityContinuation(activity, task, serial, model, 2), Task.UI_THREAD_EXECUTOR);
                // Returns null without waiting for the alert; the dialog chain continues
                // separately.
                return null;
            }
            default: {
                BaseActivity activity = this.activity;
                dialog.dismiss();
                // Only a KnownException failure gets the retry dialog; other errors and successes
                // return the original task.
                if (task.isFaulted() && task.getError() instanceof KnownException) {
                    activity.hideProgress();
                    // Reassigning task makes the caller receive the dialog chain, passed through
                    // ActionContinuation mode 11, in place of the failed task.
                    task = DialogBuilder.create(activity)
                            .setMessage(R.string.message_unreg_beamon_device_head)
                            .setNegativeButton(R.string.button_label_cancel)
                            .setPositiveButton(R.string.button_label_retry)
                            .show()
                            .continueWith(new ActionContinuation(activity, serial, model, 11));
                }
                return task;
            }
        }
    }
}
