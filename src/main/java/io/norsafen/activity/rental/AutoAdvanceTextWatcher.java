/*
 * Moves focus through the license number fields as the user types: when a field reaches its full
 * length, focus leaves it and goes to the next field, or the keyboard is hidden after the third
 * field.
 */
package io.norsafen.activity.rental;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class AutoAdvanceTextWatcher implements TextWatcher {

  public final CarLicenseWriteActivity activity;
  public final EditText editText;
  public final EditText nextEditText;

  public AutoAdvanceTextWatcher(
      CarLicenseWriteActivity activity,
      EditText editText,
      EditText nextEditText) {
    this.activity = activity;
    this.editText = editText;
    this.nextEditText = nextEditText;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // The second field expects six characters and every other field two. For example, typing the
    // second character into the first field triggers the advance. Longer text does not, because
    // the match is exact.
    int length = activity.licenseSecondField == editText ? 6 : 2;

    if (editText.getText().length() == length) {
      editText.clearFocus();
      // The third field is the last one, so nextEditText is not used for it.
      if (editText == activity.licenseThirdField) {
        activity.hideKeyboard();
      } else {
        nextEditText.requestFocus();
      }
    }
  }
}
