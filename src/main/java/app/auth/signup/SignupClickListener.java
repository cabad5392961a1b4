/*
 * Routes taps from the first signup step back into that fragment, with the int type picking the
 * action for the view it is attached to. Code requests are held back while a retry wait runs, the
 * verify action refuses a blank code, and the country picker opens only once the list has loaded.
 * Other taps go to the presenter as view ids. Every branch reads or writes the owner fragment's
 * public fields and binding.
 */
package app.auth.signup;

import app.ui.binding.EditInfoBinding;

import android.content.Intent;
import android.view.View;

import io.norsafen.R;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.util.ClsUtil;
import app.popup.PopupHelper;

import java.util.ArrayList;

public final class SignupClickListener implements View.OnClickListener {

    /**
     * Set in SignupStep1Fragment.onCreateView: 0 title start image, 1 country row, 2 phone
     * request, 3 email request, 4 verify, 5 next.
     */
    public final int type;
    public final SignupStep1Fragment owner;

    public SignupClickListener(SignupStep1Fragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SignupStep1Fragment owner = this.owner;
        switch (this.type) {
            case 0:
                if (owner.presenter != null) {
                    owner.presenter.onClick(view.getId());
                    return;
                }
                return;
            case 1:
                if (owner.countryList != null) {
                    Intent intent = new Intent(owner.getActivity(), SelectCountryActivity.class);
                    intent.putExtra("TAG_COUNTRY_LIST", new ArrayList(owner.countryList));
                    owner.countryPicker.launch(intent);
                    return;
                }
                return;
            case 2:
                // A positive result is the number of seconds left to wait; the popup shows it and
                // no request is sent.
                int remainTrySec = ClsUtil.tryAgainFewSeconds(owner.retryTimestamp);
                if (remainTrySec > 0)
                    PopupHelper.showPopup(owner.getActivity(), owner.getString(R.string.text_out_of_try_few_seconds, String.valueOf(remainTrySec)));
                else {
                    // Dashes are stripped, so 010-1234-5678 is stored as 01012345678 before
                    // requestVerificationCode reads phoneNo.
                    owner.phoneNo = ((EditInfoBinding) owner.binding).etPhone.getText().toString().replaceAll("-", "").trim();
                    owner.requestVerificationCode();
                }
                ((EditInfoBinding) owner.binding).svEditInfo.post(new ScrollToBottomTask(owner, 1));
                return;
            case 3:
                int rt = ClsUtil.tryAgainFewSeconds(owner.retryTimestamp);
                if (rt > 0)
                    PopupHelper.showPopup(owner.getActivity(), owner.getString(R.string.text_out_of_try_few_seconds, String.valueOf(rt)));
                else {
                    owner.phoneNo = ((EditInfoBinding) owner.binding).etPhone.getText().toString().replaceAll("-", "").trim();
                    owner.emailAddress = ((EditInfoBinding) owner.binding).etEmail.getText().toString().trim();
                    owner.requestVerificationCode();
                }
                ((EditInfoBinding) owner.binding).svEditInfo.post(new ScrollToBottomTask(owner, 0));
                return;
            case 4:
                // The trimmed text is stored before the empty check, so a blank entry leaves code
                // as an empty string and only marks the code field in error.
                owner.code = ((EditInfoBinding) owner.binding).etCode.getText().toString().trim();
                if (owner.code.isEmpty()) {
                    ClsUtil.isError(owner.getActivity(), ((EditInfoBinding) owner.binding).loCode, true, R.string.text_please_input_verification_code);
                } else {
                    owner.requestVerifyCode();
                }
                return;
            default:
                if (owner.presenter != null) {
                    owner.presenter.onClick(view.getId());
                    return;
                }
                return;
        }
    }
}
