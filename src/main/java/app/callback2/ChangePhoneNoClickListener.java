package app.callback2;

import android.content.Intent;
import android.view.View;

import app.api.MainApi;

import bolts.Task;

import io.norsafen.activity.ChangePhoneNoActivity;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil.SoftInputUtil;

import java.util.ArrayList;

/**
 * Clicks of the phone number change screen: 0 hides the keyboard, 1 closes the screen, 2 and 3
 * save the new number, 4 opens the country list, 5 sends a verification code to the number typed
 * and 6 (or any other action) checks the code typed.
 */
public final class ChangePhoneNoClickListener implements View.OnClickListener {

    public final int action;
    public final ChangePhoneNoActivity activity;

    public ChangePhoneNoClickListener(ChangePhoneNoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangePhoneNoActivity activity = this.activity;
        switch (action) {
            case 0:
                SoftInputUtil.controlSoftInputWindow(activity.getActivity(), v, false);
                break;
            case 1:
                activity.finish();
                break;
            case 2:
            // Both save buttons share one save path.
            case 3:
                activity.requestPhoneChange();
                break;
            case 4: {
                // Nothing to pick from until the country list has arrived.
                if (activity.countryList == null) {
                    break;
                }
                Intent intent = new Intent(activity.getActivity(), SelectCountryActivity.class);
                // Copied into an ArrayList, which is Serializable, so the list can travel as an
                // intent extra.
                intent.putExtra("TAG_COUNTRY_LIST", new ArrayList(activity.countryList));
                activity.permissionLauncher.launch(intent);
                break;
            }
            case 5: {
                // No code can be sent before the member's country is known.
                if (activity.country == null) {
                    break;
                }
                // The number the code is sent to is the one the change is later saved with.
                activity.phoneNo = activity.binding.etPhone.getText().toString().replaceAll("-", "").trim();
                // A code typed for an earlier request is cleared before a new one is sent.
                activity.binding.etCode.setText("");
                activity.showProgress();
                // ChangePhoneNoContinuation 3 runs only on success; a failure is reported by the
                // result continuation.
                MainApi.requestVerificationCode(activity.country.getCountryCodeNumeric(), "MEMBERSHIP", activity.phoneNo, "")
                        .onSuccess(new ChangePhoneNoContinuation(activity, 3), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                break;
            }
            // Checks the code against the country and number that action 5 sent it for, so country
            // must already be set.
            default: {
                String code = activity.binding.etCode.getText().toString().trim();
                activity.showProgress();
                MainApi.requestVerifyCode(activity.country.getCountryCodeNumeric(), code, activity.phoneNo, "")
                        .onSuccess(new ChangePhoneNoContinuation(activity, 4), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                break;
            }
        }
    }
}
