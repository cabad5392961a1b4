/*
 * Handles the successful results of the three phone-signup server calls that PhoneSignupFragment
 * chains with onSuccess on the UI thread: kind 0 for the country list, 1 for sending a
 * verification code, and any other value for checking the code. Each branch writes into the owning
 * fragment's public fields and views and returns null.
 */
package app.auth.signup;

import bolts.Continuation;

import bolts.Task;

import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import app.popup.DialogBuilder;

import io.norsafen.R;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CountryCode;

import java.util.Iterator;
import java.util.List;

public final class ApiSuccessListener implements Continuation {
    public final int kind;
    public final PhoneSignupFragment owner;

    public ApiSuccessListener(PhoneSignupFragment phoneSignupFragment, int kind) {
        this.kind = kind;
        this.owner = phoneSignupFragment;
    }

    @Override // bolts.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                // The list is stored even when null or empty; in that case no country is chosen
                // and the view is left unchanged.
                owner.countryList = (List) task.getResult();
                List list = owner.countryList;
                if (list != null && !list.isEmpty()) {
                    owner.country = null;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CountryCode countryCode = (CountryCode) it.next();
                        // Takes the first entry whose alpha-2 code equals the device locale's
                        // country, which the fragment reads in onCreate.
                        if (countryCode.getCountryCodeAlpha2().equals(owner.localeCountry)) {
                            owner.country = countryCode;
                            break;
                        }
                    }
                    if (owner.country == null) {
                        // With no match, the last entry is used and localeCountry is overwritten
                        // with its code; for a three-entry list, index 2 is chosen.
                        CountryCode fallbackCountry = (CountryCode) owner.countryList.get(owner.countryList.size() - 1);
                        owner.country = fallbackCountry;
                        owner.localeCountry = fallbackCountry.getCountryCodeAlpha2();
                    }
                    owner.showCountry();
                    return null;
                }
                return null;

            case 1:
                // codeRequested lets the phone-field watcher undo this state if the number is
                // edited later; the timestamp drives the resend limit in ViewClickListener.
                owner.codeRequested = true;
                owner.lastCodeRequestTime = DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                owner.binding.btnPhoneRequestCode.setText(owner.getString(R.string.re_request_verification_code));
                owner.binding.btnVerifyCode.setEnabled(true);
                owner.binding.etCode.setEnabled(true);
                TextInputEditText codeField = owner.binding.etCode;
                codeField.requestFocus(codeField.getText().length());
                ClsUtil.isError(owner.getActivity(), owner.binding.loPhone, false, -1);
                DialogBuilder.showYes(owner.getActivity(), R.string.popup_alert_title, R.string.popup_request_authorization_code_success);
                return null;

            default:
                Toast.makeText(owner.getActivity(), R.string.popup_verify_phone_success, Toast.LENGTH_SHORT).show();
                // Once verified, the code field and button are locked; updateNextButton enables
                // Next only while phoneNo and code equal the field texts.
                owner.binding.etCode.setEnabled(false);
                owner.binding.btnVerifyCode.setEnabled(false);
                owner.updateNextButton();
                return null;
        }
    }
}
