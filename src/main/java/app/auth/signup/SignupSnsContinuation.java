/*
 * Bolts continuations for the social-login signup activity, with type picking what happens when a
 * task ends. They trim and show the terms list, act on the signup response, and turn two 401 error
 * codes into dialogs. Some instances answer those dialogs. For AUTH-00003, a positive answer makes
 * type 0 resubmit with the create-new-member flag set, and type 1 runs afterwards on every
 * outcome. The rest of the work goes through the activity's shared signupRequest and fragments.
 */
package app.auth.signup;

import bolts.Task;
import bolts.Continuation;

import io.norsafen.R;
import io.norsafen.activity.auth.signup.SignupSnsActivity;
import io.norsafen.exception.HttpException;
import io.norsafen.network.kt.dto.Terms;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.Member;

import app.config2.MemberSession;
import app.popup.DialogBuilder;

import java.util.List;

public final class SignupSnsContinuation implements Continuation {

    public final int type;
    public final SignupSnsActivity activity;

    public SignupSnsContinuation(SignupSnsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        SignupSnsActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.signupRequest.setRequestCreateNewMember(true);
                activity.submitSignup();
                return null;
            case 1:
                // Because this step follows onSuccess through continueWith, it runs on every
                // outcome. Only a cancelled dialog task resets the vehicle screen.
                if (task.isCancelled()) {
                    activity.vehicleVerificationFragment.reset();
                }
                return null;
            case 2:
                activity.signupRequest.setRequestCreateNewMember(true);
                activity.submitSignup();
                return null;
            case 3:
                // The list object itself is changed, and at most one entry is removed. For
                // example, ids [a, 665, 665] become [a, 665], and a list with no match passes
                // through unchanged.
                List result = (List) task.getResult();
                // Remove the first term of category "665" before showing the list
                int i = 0;
                while (true) {
                    if (i >= result.size()) {
                        break;
                    } else if (((Terms) result.get(i)).getCateId().equalsIgnoreCase("665")) {
                        result.remove(i);
                        break;
                    } else {
                        i++;
                    }
                }
                activity.firstFragment.showTerms(result, new SignupSnsClickHandler(activity, 4));
                return null;
            case 4:
                Member data = (Member) ((ApiResponse) task.getResult()).getData();
                // A member with full info is saved to MemberSession and the fourth fragment is
                // shown. Otherwise a vehicle check, if present, fills the vehicle screen with the
                // car number, phone number and masked number. With neither, nothing changes.
                if (data.hasMemberInfo()) {
                    activity.hideProgress();
                    MemberSession.setMember(data);
                    activity.showFragment(activity.fourthFragment, "SignupFragment_3");
                } else {
                    Member.CheckVehicle checkVehicle = data.getCheckVehicle();
                    if (checkVehicle != null) {
                        activity.vehicleVerificationFragment.setData(checkVehicle.getCarNum(), activity.snsFragment.phoneNo, checkVehicle.getMaskingCarNumDp());
                        activity.showFragment(activity.vehicleVerificationFragment, "SignupVehicleVerificationFragment");
                    }
                }
                return null;
            default:
                // Any error other than these two 401 codes falls through, and the task is returned
                // unchanged so the failure carries on down the chain.
                if (HttpException.equals(task.getError(), 401)) {
                    HttpException exception = (HttpException) task.getError();
                    String message = exception.getErrorBodyMessage();
                    String code = exception.getErrorBodyCode();

                    if ("AUTH-00003".equals(code)) {
                        activity.hideProgress();
                        Task<Integer> t = DialogBuilder.create(activity.getActivity())
                                .setTitle(R.string.text_title_signup)
                                .setMessage(message)
                                .setNegativeButton(R.string.text_mark_result_cancel)
                                .setPositiveButton(R.string.text_next)
                                .show()
                                .onSuccess(new SignupSnsContinuation(activity, 0), Task.UI_THREAD_EXECUTOR)
                                .continueWith(new SignupSnsContinuation(activity, 1), Task.UI_THREAD_EXECUTOR);
                        return t;
                    } else if ("AUTH-00004".equals(code)) {
                        activity.hideProgress();
                        // Only a retry button is offered, and continueWith makes type 2 resubmit
                        // with the create-new-member flag whatever the dialog task's outcome.
                        Task<Integer> t = DialogBuilder.create(activity.getActivity())
                                .setTitle(R.string.text_title_signup)
                                .setMessage(message)
                                .setPositiveButton(R.string.text_try_again)
                                .show()
                                .continueWith(new SignupSnsContinuation(activity, 2), Task.UI_THREAD_EXECUTOR);
                        return t;
                    }

                }

                return task;
        }
    }
}
