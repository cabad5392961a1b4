package app.company;

import android.view.View;

import app.api.MainApi;
import app.popup.DialogBuilder;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.company.CompanyOriginVerificationActivity;
import io.norsafen.util.BoltsUtils;

/**
 * Clicks of the existing company verification screen: 0 closes it, any other mode deletes the
 * registration after the user confirms, then closes the screen.
 */
public final class OriginVerificationClickListener implements View.OnClickListener {
    public final CompanyOriginVerificationActivity activity;
    public final int mode;

    public OriginVerificationClickListener(CompanyOriginVerificationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 closes without asking. Other modes go through the dialog, delete and close chain,
        // where a failed step skips the rest and the result continuation receives the failure.
        if (mode == 0) {
            activity.finish();
            return;
        }
        // The same confirmation as the verification screen's delete button.
        DialogBuilder.create(activity)
                .setTitle(2131886373)
                .setMessage(2131886424)
                .setNegativeButton(2131886260)
                .setPositiveButton(2131886369)
                .setPositiveButtonColor(2131099777)
                .show()
                .onSuccessTask(new DeleteStep(activity, 0))
                .onSuccess(new DeleteStep(activity, 1), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
    }

    /** 0 deletes the registration, any other step closes the screen. */
    public static final class DeleteStep implements Continuation {
        public final CompanyOriginVerificationActivity activity;
        public final int step;

        public DeleteStep(CompanyOriginVerificationActivity activity, int step) {
            this.activity = activity;
            this.step = step;
        }

        @Override
        public Object then(Task task) {
            // Needs a loaded verification response, since its company supplies the id to delete.
            if (step == 0) {
                // Returning the request's task makes step 1 wait for the delete to finish.
                return MainApi.deleteCompanyMember(activity.verificationResponse.getCompany().getCompanyId());
            }
            activity.finish();
            return null;
        }
    }
}
