/*
 * Copies the phone and code fields into the activity's phoneNumber and verifyCode, which the later
 * requests read. Saving sends the country code, the stored code and the number, then runs one
 * continuation step as a chained task and another on the UI thread, and the final result
 * continuation reports any failure.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.api.MainApi;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.activity.VerifyPhoneNumActivity;
import io.norsafen.activity.WithdrawalActivity;
import bolts.Task;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import ui.VerifyPhoneNumContinuation;

/**
 * Clicks of the phone number verification screen: 0 hides the keyboard, 1 closes, 2 saves the
 * number, 3 opens membership withdrawal, 4 sends a code, 5 verifies it, 6 logs out, and any other
 * mode opens the country list.
 */
public final class VerifyPhoneNumClickListener implements View.OnClickListener {
    public final VerifyPhoneNumActivity activity;
    public final int mode;

    public VerifyPhoneNumClickListener(VerifyPhoneNumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        VerifyPhoneNumActivity activity = this.activity;
        switch (mode) {
            case 0:
                ClsUtil.SoftInputUtil.controlSoftInputWindow(activity.getActivity(), view, false);
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                // Modes 2, 4 and 5 need a selected country, because its numeric code goes with
                // every request; without one the click does nothing.
                if (activity.country == null) {
                    return;
                }
                // Dashes are stripped, so a number typed as 123-4567 is sent as 1234567.
                activity.phoneNumber = activity.binding.etPhone.getText().toString().replace("-", "").trim();
                activity.showProgress();
                // verifyCode is whatever mode 5 stored last; saving does not read the code field
                // again.
                MainApi.updatePhoneNumberV2(activity.country.getCountryCodeNumeric(), activity.verifyCode, activity.phoneNumber)
                        .onSuccessTask(new VerifyPhoneNumContinuation(activity, 1))
                        .onSuccess(new VerifyPhoneNumContinuation(activity, 2), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                return;
            case 3:
                activity.resultLauncher.launch(new Intent(activity.getActivity(), WithdrawalActivity.class));
                return;
            case 4:
                if (activity.country == null) {
                    return;
                }
                // The cleaned number is kept on the activity before the code request is made.
                activity.phoneNumber = activity.binding.etPhone.getText().toString().replace("-", "").trim();
                activity.requestVerificationCode();
                return;
            case 5:
                if (activity.country == null) {
                    return;
                }
                activity.verifyCode = activity.binding.etCode.getText().toString().trim();
                activity.requestVerifyCode();
                return;
            case 6:
                activity.logout();
                return;
            default:
                // With no country list yet, the click fetches the list instead of opening the
                // picker, so a later click opens it.
                if (activity.countryList == null || activity.countryList.isEmpty()) {
                    activity.requestCountryList();
                    return;
                }
                Intent intent = new Intent(activity.getActivity(), SelectCountryActivity.class);
                // The list is copied into an ArrayList because the intent extra takes a
                // Serializable, which the List type alone is not.
                intent.putExtra("TAG_COUNTRY_LIST", new ArrayList(activity.countryList));
                activity.resultLauncher.launch(intent);
                return;
        }
    }
}
