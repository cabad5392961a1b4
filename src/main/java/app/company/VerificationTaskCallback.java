package app.company;

import android.text.TextUtils;

import app.api.MainApi;
import app.popup.DialogBuilder;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.company.CompanyVerificationActivity;
import io.norsafen.vo.ApiResponse;

/**
 * Steps of the company verification requests: 0 deletes the member's registration with the
 * company once confirmed, 1 and 3 show the server's message after the delete and after the
 * request respectively, and 2 and 4 close the screen after it.
 */
public final class VerificationTaskCallback implements Continuation {
    public final CompanyVerificationActivity activity;
    public final int mode;

    public VerificationTaskCallback(CompanyVerificationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        switch (mode) {
            case 0:
                // Returning the request's task makes the next step wait for the delete to finish.
                return MainApi.deleteCompanyMember(activity.verificationResponse.getCompany().getCompanyId());
            case 1:
            case 3: {
                activity.hideProgress();
                // Expects an ApiResponse result, so the step before this one must be a request.
                String message = ((ApiResponse) task.getResult()).getMessage();
                // The next step waits until a shown message is dismissed.
                if (TextUtils.isEmpty(message)) {
                    return Task.forResult(null);
                }
                return DialogBuilder.showYes(activity.getActivity(), message);
            }
            default:
                // Returns null, so any step after the close gets no result.
                activity.finish();
                return null;
        }
    }
}
