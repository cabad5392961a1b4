/*
 * Watches the company code field and updates the confirm button's enabled state after each edit.
 */
package app.company;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.norsafen.activity.company.AddCompanyActivity;

/**
 * The company code can be looked up once one is entered.
 */
public final class CompanyTextWatcher implements TextWatcher {
    public final AddCompanyActivity activity;

    public CompanyTextWatcher(AddCompanyActivity activity) {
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
        // Trimming first keeps a code of only spaces from enabling the button: "  " trims to "",
        // so isEmpty is true.
        activity.binding.btnConfirm.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
