/*
 * Copies the name field into the activity's verification request on every edit, then has the
 * activity recompute whether confirming is allowed.
 */
package app.company;

import android.text.Editable;
import android.text.TextWatcher;

import io.norsafen.activity.company.CompanyVerificationActivity;

/**
 * Keeps the typed name in the verification request.
 */
public final class NameTextWatcher implements TextWatcher {
    public final CompanyVerificationActivity activity;

    public NameTextWatcher(CompanyVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The name is stored trimmed, so updateConfirmState, which runs after this line, sees the
        // new value.
        activity.verificationRequest.setName(s.toString().trim());
        activity.updateConfirmState();
    }
}
