/*
 * Bolts continuation for SignupStep1Fragment; the kind value picks the reaction. 0 makes the code
 * field focusable, 1 handles a successful code request, 2 stores a loaded country list and
 * resolves the selected country, and any other value handles a failed code request. The handlers
 * read and write the fragment's shared fields (countryList, country, countryCode, codeRequested,
 * retryTimestamp) and change its binding views directly.
 */
package app.auth.signup;

import app.ui.binding.EditInfoBinding;

import bolts.Continuation;
import bolts.Task;

import android.widget.Toast;


import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.CountryCode;

import java.util.List;

import app.bus.VocLogger;

import app.popup.DialogBuilder;

public final class SignupPhoneCallback implements Continuation {
    public final int kind;
    public final SignupStep1Fragment fragment;

    public SignupPhoneCallback(SignupStep1Fragment signupStep1Fragment, int i) {
        this.kind = i;
        this.fragment = signupStep1Fragment;
    }

    /**
     * Chained after the confirmation dialog in onCodeRequested, so the code field only becomes
     * focusable once that dialog's task completes.
     */
    private Object focusCodeInput(Task task) {
        ((EditInfoBinding) this.fragment.binding).etCode.setFocusable(true);
        return null;
    }

    private Object onCountryListLoaded(Task task) {
        VocLogger.info("FRG_Signup1", "onResponse: requestCountryList");
        List<CountryCode> list = (List) task.getResult();
        // The list is stored even when it is null or empty.
        this.fragment.countryList = list;
        // A null or empty list leaves the previous country selection untouched.
        if (list != null && !list.isEmpty()) {
            // Cleared first so that a country from an earlier list can never survive a reload.
            this.fragment.country = null;
            // The first entry whose alpha-2 code equals countryCode, ignoring case, wins.
            for (CountryCode countryCode : list) {
                if (countryCode.getCountryCodeAlpha2().equalsIgnoreCase(this.fragment.countryCode)) {
                    this.fragment.country = countryCode;
                    break;
                }
            }
            // With no match the last entry is used. For example, in a 3-entry list with no match,
            // index 2 is chosen, and countryCode is rewritten to that entry's alpha-2 so the two
            // fields stay consistent.
            if (this.fragment.country == null) {
                this.fragment.country = (CountryCode) this.fragment.countryList.get(this.fragment.countryList.size() - 1);
                SignupStep1Fragment signupStep1Fragment = this.fragment;
                signupStep1Fragment.countryCode = signupStep1Fragment.country.getCountryCodeAlpha2();
            }
            this.fragment.updateCountryInfo();
        }
        return null;
    }

    /**
     * Shows a toast and disables both code entry and verification. updateNextButtonState then
     * recomputes the next button from those disabled inputs.
     */
    private Object onCodeRequestFailed() {
        Toast.makeText(this.fragment.getActivity(), 2131886966, Toast.LENGTH_SHORT).show();
        ((EditInfoBinding) this.fragment.binding).etCode.setEnabled(false);
        ((EditInfoBinding) this.fragment.binding).btnVerifyCode.setEnabled(false);
        this.fragment.updateNextButtonState();
        return null;
    }

    private Object onCodeRequested(Task task) {
        // Marks that a code was sent and records the send time as a "yyyy-MM-dd HH:mm:ss" string.
        this.fragment.codeRequested = true;
        SignupStep1Fragment signupStep1Fragment = this.fragment;
        signupStep1Fragment.retryTimestamp = DateHelper.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        ((EditInfoBinding) this.fragment.binding).btnPhoneRequestCode.setText(this.fragment.getString(2131887188));
        ((EditInfoBinding) this.fragment.binding).btnVerifyCode.setEnabled(true);
        ((EditInfoBinding) this.fragment.binding).etCode.setEnabled(true);
        String string = this.fragment.getString(2131887364);
        String string2 = this.fragment.getString(2131886998);
        // When an email address is present, the email request button is relabelled too, and the
        // dialog's title and message switch to the email texts, with the address formatted into
        // the message.
        if (!ClsUtil.isEmpty(this.fragment.emailAddress)) {
            ((EditInfoBinding) this.fragment.binding).btnEmailRequestCode.setText(this.fragment.getString(2131887188));
            string = this.fragment.getString(2131886997);
            string2 = this.fragment.getString(2131886524, this.fragment.emailAddress);
        }
        // A new kind-0 callback chains onto the dialog, so focus moves to the code field
        // afterwards.
        DialogBuilder.showYes(this.fragment.getActivity(), string, string2).continueWith(new SignupPhoneCallback(this.fragment, 0));
        return null;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return this.focusCodeInput(task);
            case 1:
                return this.onCodeRequested(task);
            case 2:
                return this.onCountryListLoaded(task);
            default:
                return this.onCodeRequestFailed();
        }
    }
}
