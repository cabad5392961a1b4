package app.approval;

import android.view.View;

import app.api.MainApi;

import bolts.Task;

import io.norsafen.activity.share.ShareSettingsActivity;
import io.norsafen.util.BoltsUtils;

/**
 * Clicks of the share settings screen: 0 closes it, 1 picks a one-time share, 2 a permanent one,
 * and 3 (or any other action) shares the car with the guest and closes the screen once done.
 */
public final class ShareSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final ShareSettingsActivity activity;

    public ShareSettingsClickListener(ShareSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareSettingsActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // selectedIndex 0 is the one-time share and 1 the permanent one; the share request
                // reads it to pick "Y" or "N".
                activity.selectedIndex = 0;
                activity.updateFavoriteSelection();
                break;
            case 2:
                activity.selectedIndex = 1;
                activity.updateFavoriteSelection();
                break;
            // Any action other than 0, 1 and 2 shares, just as 3 does.
            default: {
                // Progress is shown before the request goes out.
                activity.showProgress();
                // The car number is read from the activity when the click happens, not when the
                // listener was built.
                String carNum = activity.car.getCarNum();
                // A known guest is shared by member; a typed phone number as a guest, kept as
                // family ("Y") when the permanent share is picked, else as friend ("N").
                Task<?> share = activity.guest != null
                        ? MainApi.postVehicleShare(carNum, activity.guest.getGuestUserId())
                        : MainApi.postVehicleShare(carNum, activity.countryCode, activity.telNo,
                                activity.selectedIndex == 1 ? "Y" : "N");
                // Only a successful share closes the screen; the result continuation runs after
                // it, with the activity, whichever way the share ended.
                share.onSuccess(task -> {
                    activity.finish();
                    return null;
                }, Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                break;
            }
        }
    }
}
