/*
 * Validates the plate number field as the user types: each change checks the field's layout
 * against the two-character minimum, then asks the activity to recheck the whole form.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;

import io.norsafen.activity.CarInfoActivity;
import io.norsafen.util.ClsUtil;

public final class PlateNumTextWatcher implements TextWatcher {

    public final CarInfoActivity activity;

    public PlateNumTextWatcher(CarInfoActivity carInfoActivity) {
        this.activity = carInfoActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // For example, "1" has length 1 and is flagged, while "12" is not.
        boolean tooShort = charSequence.length() < 2;
        CarInfoActivity carInfoActivity = this.activity;
        ClsUtil.isError(carInfoActivity.getActivity(), carInfoActivity.binding.loPlateNum, tooShort, 2131886994);
        carInfoActivity.checkValue();
    }
}
