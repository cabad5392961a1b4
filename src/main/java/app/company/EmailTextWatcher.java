package app.company;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.norsafen.activity.company.CompanyVerificationActivity;
import io.norsafen.vo.CorpVerificationResponse;

/**
 * Keeps the typed email in the verification request. With email authentication (method "100")
 * only the part before the company's domain is typed, as the screen shows the domain beside it.
 */
public final class EmailTextWatcher implements TextWatcher {
    public final CompanyVerificationActivity activity;
    public final CorpVerificationResponse.Company company;

    public EmailTextWatcher(CompanyVerificationActivity activity, CorpVerificationResponse.Company company) {
        this.activity = activity;
        this.company = company;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String email = s.toString().trim();
        String domain = company.getDomain();
        // Empty input stays empty, so a bare domain is never stored as the email.
        if ("100".equals(company.getAuthMethodCd()) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(domain)) {
            email = email + (domain.startsWith("@") ? "" : "@") + domain;
        }
        activity.verificationRequest.setEmail(email);
        // Runs after the email is set, so the check sees the new value.
        activity.updateConfirmState();
    }
}
