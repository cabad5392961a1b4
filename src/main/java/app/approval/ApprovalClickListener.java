/*
 * Handles taps on the approval screen's buttons and dialog buttons with one listener class, where
 * the int action chooses the behaviour. Action 0 sends a rental confirmation with "X", and action
 * 2 sends one with "Y". Action 1 chooses between confirming directly, opening share settings, or
 * asking about a missing VIN code. Any other action, such as 3 from that dialog, opens the vehicle
 * update screen.
 */
package app.approval;

import android.view.View;

import app.config2.MemberSession;
import app.popup.DialogBuilder;

import io.norsafen.R;
import io.norsafen.activity.UpdateVehicleActivity;
import io.norsafen.activity.share.ApprovalActivity;
import io.norsafen.activity.share.ShareSettingsActivity;
import io.norsafen.vo.Guest;

import java.util.List;

public final class ApprovalClickListener implements View.OnClickListener {
    public final int action;
    public final ApprovalActivity activity;

    public ApprovalClickListener(ApprovalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.requestRentalConfirm("X");
                break;
            }
            case 1: {
                Guest guest = null;
                // The requesting member is matched to a guest by comparing the member number as
                // text, ignoring case. The loop has no break, so the last matching guest wins, and
                // guest stays null when none matches.
                for (Guest g : (List<Guest>) activity.nodes) {
                    if (g.getGuestUserId().equalsIgnoreCase(String.valueOf(activity.approvalReq.getReqMemberNo()))) {
                        guest = g;
                    }
                }
                // The extra step runs only when all of these hold: insurance applies, the
                // signed-in member and the matched guest both report Korean, and the car is not a
                // company car. In every other case, including no matched guest, "Y" is sent at
                // once.
                if (activity.carData.isApplyInsurance() && MemberSession.member().isKorean() && guest != null && guest.isKorean() && !activity.carData.isCompanyCar()) {
                    if (activity.carData.isEmptyVinCode()) {
                        // Cancel reuses action 2, which confirms with "Y". OK builds action 3,
                        // which falls into the default branch and opens the vehicle update screen
                        // for this car.
                        DialogBuilder.create(activity.getActivity())
                                .setMessage(R.string.rental_no_vin_code_msg)
                                .setNegativeButton(R.string.dialog_cancel, new ApprovalClickListener(activity, 2))
                                .setPositiveButton(R.string.dialog_ok, new ApprovalClickListener(activity, 3))
                                .show();
                    } else {
                        ShareSettingsActivity.startActivity(activity.getActivity(), activity.carData.getCarNum(), activity.approvalReq.getReqMemberNo(), activity.approvalReq.getWorkId());
                    }
                } else {
                    activity.requestRentalConfirm("Y");
                }
                break;
            }
            case 2: {
                activity.requestRentalConfirm("Y");
                break;
            }
            default: {
                UpdateVehicleActivity.startActivity(activity.getActivity(), activity.carData.getCarNum());
                break;
            }
        }
    }
}
