/*
 * Text watcher that enables the submit button only when the Korean plate fields are all full or
 * both foreign license fields have text. It re-checks every field on each change, not just the one
 * that changed.
 */
package io.norsafen.activity.rental;

import android.text.Editable;
import android.text.TextWatcher;

public final class SubmitEnableTextWatcher implements TextWatcher {

  public final CarLicenseWriteActivity activity;

  public SubmitEnableTextWatcher(CarLicenseWriteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    boolean enabled = false;

    // Korean input needs exactly 2, 6 and 2 characters; e.g. lengths 2, 5 and 2 leave this false.
    boolean isKorea = activity.licenseFirstField.getText().length() == 2
        && activity.licenseSecondField.getText().length() == 6
        && activity.licenseThirdField.getText().length() == 2;

    boolean isForeign = activity.nameTagField.getText().length() > 0
        && activity.foreignLicenseField.getText().length() > 0;

    if (isKorea || isForeign) {
      enabled = true;
    }

    activity.submitButton.setEnabled(enabled);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
