/*
 * One listener class serves several controls of the company code screen, told apart by the mode
 * fixed at construction. The lookup path chains the verification request, ContinuationDispatcher
 * 25 on the UI thread, and a final result continuation.
 */
package app.company;

import android.view.View;

import app.api.MainApi;
import app.settings.listeners.ContinuationDispatcher;
import bolts.Task;
import io.norsafen.activity.company.AddCompanyActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;

/**
 * Clicks of the company code screen: 0 hides the keyboard, 1 closes the screen, and any other mode
 * looks the entered code up (ContinuationDispatcher 25 handles the answer).
 */
public final class AddCompanyClickListener implements View.OnClickListener {
    public final AddCompanyActivity activity;
    public final int mode;

    public AddCompanyClickListener(AddCompanyActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ClsUtil.SoftInputUtil.controlSoftInputWindow(activity.getActivity(), view, false);
                return;
            case 1:
                activity.finish();
                return;
            default:
                // Surrounding spaces are trimmed, so they never reach the lookup request.
                String code = activity.binding.editCompanyCode.getText().toString().trim();
                activity.showProgress();
                // onSuccessTask runs the dispatcher only if the lookup succeeds, on the UI thread
                // because it touches the screen. The last continueWithTask gets the outcome either
                // way, failures included.
                MainApi.getCorpVerification(code)
                        .onSuccessTask(new ContinuationDispatcher(activity, 25), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                return;
        }
    }
}
