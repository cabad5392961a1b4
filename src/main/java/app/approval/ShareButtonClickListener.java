/*
 * Turns the share screen's buttons into Bolts chains: kind 0 closes the screen, kind 1 returns or
 * takes back the car, and the default kind opens guest selection, takes a family car or sends a
 * request. Each chain pairs ShareActionContinuation steps with a ShareLogContinuation that logs
 * the outcome and passes the task through unchanged, and each ends in the shared result
 * continuation. The car's key node is read before the chain starts, so the log step has its serial
 * and device id.
 */
package app.approval;

import android.view.View;

import app.api.MainApi;
import app.popup.DialogBuilder;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.share.SelectGuestActivity;
import io.norsafen.activity.share.ShareActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Node;

public final class ShareButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareActivity activity;

    public ShareButtonClickListener(ShareActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                break;

            case 1: {
                Node node = activity.car.getAchakeyNode();
                if (activity.car.isMyCar()) {
                    String message = activity.getString(R.string.r_taking_back, activity.car.getCarNumDp());
                    // For the owner, the chain waits for the confirm dialog, then sends the
                    // take-back (kind 6), logs it (kind 2), reloads the vehicle (kind 7), and
                    // saves it and closes (kind 8). The log step is attached with
                    // continueWithTask, so it records failures too, and because it returns the
                    // same task, the later onSuccess steps are skipped after a failure.
                    DialogBuilder.create(activity.getActivity())
                            .setTitle(R.string.return_car)
                            .setMessage(message)
                            .setNegativeButton(R.string.cancel)
                            .setPositiveButton(R.string.ok21)
                            .show()
                            .onSuccessTask(new ShareActionContinuation(activity, 6))
                            .continueWithTask(new ShareLogContinuation(activity, node, 2), Task.UI_THREAD_EXECUTOR)
                            .onSuccessTask(new ShareActionContinuation(activity, 7))
                            .onSuccess(new ShareActionContinuation(activity, 8), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                } else {
                    activity.showProgress();
                    // A non-owner returns the car without a dialog: return, log (kind 3), reload
                    // (default kind 9), then kind 0 saves and closes with a message.
                    MainApi.postVehicleReturn(activity.car.getCarNum())
                            .continueWithTask(new ShareLogContinuation(activity, node, 3))
                            .onSuccessTask(new ShareActionContinuation(activity, 9))
                            .onSuccess(new ShareActionContinuation(activity, 0), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                }
                break;
            }

            default: {
                Node node = activity.car.getAchakeyNode();
                if (activity.car.isMyCar()) {
                    SelectGuestActivity.startActivity(activity.getActivity(), activity.car);
                } else if (activity.car.isFamily()) {
                    // A family member takes the car after confirming: take (kind 1), log (kind 0),
                    // reload (kind 2), then save and close (kind 3).
                    String message = activity.getString(R.string.r_taking_back, activity.car.getCarNumDp());
                    DialogBuilder.create(activity.getActivity())
                            .setTitle(R.string.return_car)
                            .setMessage(message)
                            .setNegativeButton(R.string.cancel)
                            .setPositiveButton(R.string.ok21)
                            .show()
                            .onSuccessTask(new ShareActionContinuation(activity, 1))
                            .continueWithTask(new ShareLogContinuation(activity, node, 0), Task.UI_THREAD_EXECUTOR)
                            .onSuccessTask(new ShareActionContinuation(activity, 2))
                            .onSuccess(new ShareActionContinuation(activity, 3), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                } else {
                    activity.showProgress();
                    // Anyone else sends a request: request, log (kind 1), reload (kind 4), then
                    // save and close (kind 5).
                    MainApi.postVehicleRequest(activity.car.getCarNum())
                            .continueWithTask(new ShareLogContinuation(activity, node, 1))
                            .onSuccessTask(new ShareActionContinuation(activity, 4))
                            .onSuccess(new ShareActionContinuation(activity, 5), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                }
                break;
            }
        }
    }
}
