/*
 * Routes clicks from the phone-signup screen to PhoneSignupFragment, with kind set when the
 * fragment wires each view: 0 the title's start image, 1 the country field, 2 the request-code
 * button, 3 the verify button, and any other value (4) the Next button. Request and verify clicks
 * copy the fields into the fragment's phoneNo and code before starting its server calls, whose
 * results return through ApiSuccessListener.
 */
package app.auth.signup;

import app.alink.ItemClickListener;

import app.popup.PopupHelper;

import app.ui.binding.PhoneVerifyBinding2;

import android.content.Intent;
import android.view.View;

import io.norsafen.R;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.util.ClsUtil;

import java.util.ArrayList;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneSignupFragment owner;

    public ViewClickListener(PhoneSignupFragment phoneSignupFragment, int i) {
        this.kind = i;
        this.owner = phoneSignupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhoneSignupFragment phoneSignupFragment = this.owner;
                ItemClickListener presenter = phoneSignupFragment.presenter;
                if (presenter != null) {
                    // For countries whose auth type isn't "phone" (case-insensitive), no code
                    // request sets phoneNo, so it is read from the field before the presenter gets
                    // the click.
                    if (!phoneSignupFragment.country.getAuthType().equalsIgnoreCase("phone")) {
                        phoneSignupFragment.phoneNo = ((PhoneVerifyBinding2) phoneSignupFragment.binding).etPhone.getText().toString().replaceAll("-", "").trim();
                    }
                    phoneSignupFragment.presenter.onClick(view.getId());
                    return;
                }
                return;

            case 1:
                PhoneSignupFragment phoneSignupFragment2 = this.owner;
                Intent intent = new Intent(phoneSignupFragment2.getActivity(), SelectCountryActivity.class);
                // A copy of the list is sent as an ArrayList extra; the chosen country returns
                // through the launcher registered in onCreate.
                intent.putExtra("TAG_COUNTRY_LIST", new ArrayList(phoneSignupFragment2.countryList));
                phoneSignupFragment2.countryPickerLauncher.launch(intent);
                return;

            case 2:
                PhoneSignupFragment phoneSignupFragment3 = this.owner;
                int tryAgainFewSeconds = ClsUtil.tryAgainFewSeconds(phoneSignupFragment3.lastCodeRequestTime);
                // A positive wait means the last request was too recent; the popup shows the
                // remaining seconds and nothing is sent.
                if (tryAgainFewSeconds > 0) {
                    PopupHelper.showPopup(phoneSignupFragment3.getActivity(), phoneSignupFragment3.getString(R.string.msg_error_request_verification_limit, String.valueOf(tryAgainFewSeconds)));
                    return;
                }
                // Dashes are removed before trimming, so "010-1234 " becomes "0101234".
                phoneSignupFragment3.phoneNo = ((PhoneVerifyBinding2) phoneSignupFragment3.binding).etPhone.getText().toString().replaceAll("-", "").trim();
                phoneSignupFragment3.requestVerificationCode();
                return;

            case 3:
                PhoneSignupFragment phoneSignupFragment4 = this.owner;
                // The trimmed code is kept because requestVerifyCode sends it and updateNextButton
                // later compares it with the field text.
                phoneSignupFragment4.code = ((PhoneVerifyBinding2) phoneSignupFragment4.binding).etCode.getText().toString().trim();
                phoneSignupFragment4.requestVerifyCode();
                return;

            default:
                PhoneSignupFragment phoneSignupFragment5 = this.owner;
                ItemClickListener presenter2 = phoneSignupFragment5.presenter;
                if (presenter2 != null) {
                    // As in kind 0, phoneNo is captured here only when no code step applies.
                    if (!phoneSignupFragment5.country.getAuthType().equalsIgnoreCase("phone")) {
                        phoneSignupFragment5.phoneNo = ((PhoneVerifyBinding2) phoneSignupFragment5.binding).etPhone.getText().toString().replaceAll("-", "").trim();
                    }
                    phoneSignupFragment5.presenter.onClick(view.getId());
                    return;
                }
                return;
        }
    }
}
