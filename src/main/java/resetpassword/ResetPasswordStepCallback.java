/*
 * Completes the fragment's server requests on the UI thread, and the branch taken depends on the
 * type given at construction. Type 0 stores the country list and selects a country, type 1
 * confirms a verified code, and any other value marks a code as sent. Every branch writes straight
 * into the fragment's public fields and binding and returns null.
 */
package resetpassword;

import app.ui.binding.PhoneEmailVerifyBinding;

import app.popup.DialogBuilder;

import bolts.Continuation;
import bolts.Task;

import android.widget.Toast;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.L7_2;

import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CountryCode;

import java.util.List;

public final class ResetPasswordStepCallback implements Continuation {
    // 0: country list loaded, 1: code verified, otherwise: code requested
    public final int type;
    public final ResetPasswordFragment fragment;

    public ResetPasswordStepCallback(ResetPasswordFragment fragment2, int i) {
        this.type = i;
        this.fragment = fragment2;
    }

    @Override
    public final Object then(Task task) {
        ResetPasswordFragment fragment2 = this.fragment;
        switch (this.type) {
            case 0:
                // The result is stored even when it is null or empty, but then no country is
                // selected and the row is left as it was.
                fragment2.countryList = (List) task.getResult();
                if (fragment2.countryList == null || fragment2.countryList.isEmpty()) {
                    return null;
                }
                fragment2.selectedCountry = null;
                // The first entry whose alpha-2 code equals countryAlpha2 wins; e.g. with locale
                // country KR, the first KR entry is selected.
                for (CountryCode next : (List<CountryCode>) fragment2.countryList) {
                    if (next.getCountryCodeAlpha2().equals(fragment2.countryAlpha2)) {
                        fragment2.selectedCountry = next;
                        break;
                    }
                }
                // No entry matches the locale country, so the last entry of the list is taken
                // and countryAlpha2 is overwritten to stay consistent with it.
                if (fragment2.selectedCountry == null) {
                    CountryCode countryCode = (CountryCode) fragment2.countryList.get(fragment2.countryList.size() - 1);
                    fragment2.selectedCountry = countryCode;
                    fragment2.countryAlpha2 = countryCode.getCountryCodeAlpha2();
                }
                // Refreshes the country text and switches between the phone and email layouts for
                // the chosen country.
                fragment2.updateCountryView();
                return null;
            case 1:
                // After a successful verify, the code field and Verify button are locked so the
                // verified code can't change; updateNextButton then compares it with the stored
                // values.
                Toast.makeText(fragment2.getActivity(), 2131886966, Toast.LENGTH_SHORT).show();
                ((PhoneEmailVerifyBinding) fragment2.binding).etCode.setEnabled(false);
                ((PhoneEmailVerifyBinding) fragment2.binding).btnVerifyCode.setEnabled(false);
                fragment2.updateNextButton();
                return null;
            default:
                // codeSent lets a later phone or email edit undo this state; codeSentTime feeds
                // the wait check in onClick.
                fragment2.codeSent = true;
                fragment2.codeSentTime = DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                ((PhoneEmailVerifyBinding) fragment2.binding).btnPhoneRequestCode.setText(fragment2.getString(2131887188));
                ((PhoneEmailVerifyBinding) fragment2.binding).btnVerifyCode.setEnabled(true);
                ((PhoneEmailVerifyBinding) fragment2.binding).etCode.setEnabled(true);
                ((PhoneEmailVerifyBinding) fragment2.binding).etCode.requestFocus(((PhoneEmailVerifyBinding) fragment2.binding).etCode.getText().length());
                // Clears any phone and email errors left from before the request.
                ClsUtil.isError(fragment2.getActivity(), ((PhoneEmailVerifyBinding) fragment2.binding).loPhone, false, -1);
                ClsUtil.isError(fragment2.getActivity(), ((PhoneEmailVerifyBinding) fragment2.binding).loEmail, false, -1);
                // The default title and message are used for a phone send. A non-empty stored
                // email switches the email button label and both dialog texts, and the message is
                // formatted with the address.
                String string = fragment2.getString(2131887364);
                String string2 = fragment2.getString(2131886998);
                if (!ClsUtil.isEmpty(fragment2.emailAddress)) {
                    ((PhoneEmailVerifyBinding) fragment2.binding).btnEmailRequestCode.setText(fragment2.getString(2131887188));
                    string = fragment2.getString(2131886997);
                    string2 = fragment2.getString(2131886524, fragment2.emailAddress);
                }
                DialogBuilder.showYes(fragment2.getActivity(), string, string2);
                return null;
        }
    }
}
