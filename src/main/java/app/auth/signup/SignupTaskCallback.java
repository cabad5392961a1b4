/*
 * Bolts continuation for SignupActivity's signup tasks; the kind value picks one handler. 0 and 2
 * resubmit as a new-member request, 1 resets vehicle verification after a cancelled dialog chain,
 * 3 shows the agreement list, 4 routes a signup response, and any other value handles errors.
 * handleSignupError builds the dialog chains that create kinds 0, 1 and 2, so a 401 answer can
 * lead back into submitSignup with setRequestCreateNewMember(true).
 */
package app.auth.signup;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.activity.auth.signup.SignupActivity;
import io.norsafen.exception.HttpException;
import io.norsafen.network.kt.dto.Terms;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.Member;

import java.util.List;

import app.config2.MemberSession;

import app.popup.DialogBuilder;

public final class SignupTaskCallback implements Continuation {
    public final int kind;
    public final SignupActivity activity;

    public SignupTaskCallback(SignupActivity signupActivity, int kind) {
        this.kind = kind;
        this.activity = signupActivity;
    }

    private Object resetVehicleIfCancelled(Task task) {
        // Acts only on a cancelled task; a completed or faulted task leaves the vehicle step
        // alone.
        if (task.isCancelled()) {
            this.activity.vehicleVerificationFragment.reset();
        }
        return null;
    }
    private Object handleSignupError(Task task) {
        // Only a 401 HttpException whose body code is AUTH-00003 or AUTH-00004 is handled.
        // Anything else returns the incoming task unchanged, so the error stays visible further
        // down the chain.
        if (HttpException.equals(task.getError(), 401)) {
            HttpException httpException = (HttpException) task.getError();
            String errorBodyMessage = httpException.getErrorBodyMessage();
            String errorBodyCode = httpException.getErrorBodyCode();
            if ("AUTH-00003".equals(errorBodyCode)) {
                this.activity.hideProgress();
                // Progress is hidden before the two-button dialog appears. onSuccess runs kind 0
                // only when the dialog task succeeds, and kind 1 then runs in every case,
                // resetting the vehicle step only if the chain ended cancelled.
                task = DialogBuilder.create(this.activity.getActivity()).setTitle(2131886149).setMessage(errorBodyMessage).setNegativeButton(2131887196).setPositiveButton(2131886348).show().onSuccess(new SignupTaskCallback(this.activity, 0), Task.UI_THREAD_EXECUTOR).continueWith(new SignupTaskCallback(this.activity, 1), Task.UI_THREAD_EXECUTOR);
            } else if ("AUTH-00004".equals(errorBodyCode)) {
                this.activity.hideProgress();
                // Single-button dialog. continueWith runs kind 2 whatever the dialog outcome was,
                // so the signup is always resubmitted as a new member.
                task = DialogBuilder.create(this.activity.getActivity()).setTitle(2131886149).setMessage(errorBodyMessage).setPositiveButton(2131887127).show().continueWith(new SignupTaskCallback(this.activity, 2), Task.UI_THREAD_EXECUTOR);
            }
        }
        // Returns the dialog chain when handled, so a continuation chained after this one waits
        // for the dialog.
        return task;
    }

    /**
     * The flag is set before submitSignup so that the resubmitted request carries it.
     */
    private Object requestNewMember(Task task) {
        this.activity.signupRequest.setRequestCreateNewMember(true);
        this.activity.submitSignup();
        return null;
    }

    private Object retryAsNewMember() {
        this.activity.signupRequest.setRequestCreateNewMember(true);
        this.activity.submitSignup();
        return null;
    }

    private Object showAgreements(Task task) {
        List<Terms> list = (List) task.getResult();
        // Removes at most one term, the first whose cateId equals "665" ignoring case, from the
        // result list itself. For example, with cateIds 100, 665, 665, only index 1 is removed.
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            } else if (list.get(i).getCateId().equalsIgnoreCase("665")) {
                list.remove(i);
                break;
            } else {
                i++;
            }
        }
        // The handler is built with kind 0, which is what its onClickTerm uses.
        this.activity.firstFragment.showTerms(list, new SignupClickHandler(this.activity, 0));
        return null;
    }

    private Object handleSignupResult(Task task) {
        // The response data is expected to be a Member; any other type throws ClassCastException.
        Member member = (Member) ((ApiResponse) task.getResult()).getData();
        // With member info, the member is saved in MemberSession and the completion fragment is
        // shown. Progress is hidden only in this branch.
        if (member.hasMemberInfo()) {
            this.activity.hideProgress();
            MemberSession.setMember(member);
            this.activity.showFragment(this.activity.fourthFragment, "SignupFragment_3");
        } else {
            Member.CheckVehicle checkVehicle = member.getCheckVehicle();
            // When neither member info nor checkVehicle is present, nothing happens.
            if (checkVehicle != null) {
                this.activity.vehicleVerificationFragment.setData(checkVehicle.getCarNum(), this.activity.secondFragment.phoneNo, checkVehicle.getMaskingCarNumDp());
                this.activity.showFragment(this.activity.vehicleVerificationFragment, "SignupVehicleVerificationFragment");
            }
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return this.requestNewMember(task);
            case 1:
                return this.resetVehicleIfCancelled(task);
            case 2:
                return this.retryAsNewMember();
            case 3:
                return this.showAgreements(task);
            case 4:
                return this.handleSignupResult(task);
            default:
                return this.handleSignupError(task);
        }
    }
}
