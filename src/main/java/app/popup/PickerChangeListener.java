/*
 * Forwards a change in the first or second picker to DialogBuilder.updateDayPicker, passing all
 * three picker values. A kind of 0 means the first picker changed, and any other kind means the
 * second. The changed picker's newVal fills its own slot, and the other two values are read from
 * the pickers.
 */
package app.popup;

import android.widget.NumberPicker;

public final class PickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final DialogBuilder owner;

    public PickerChangeListener(DialogBuilder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (kind) {
            case 0: {
                DialogBuilder builder = this.owner;
                builder.updateDayPicker(newVal, builder.pickerSecond.getValue(), builder.pickerThird.getValue());
                return;
            }
            default: {
                DialogBuilder builder = this.owner;
                builder.updateDayPicker(builder.pickerFirst.getValue(), newVal, builder.pickerThird.getValue());
                return;
            }
        }
    }
}
