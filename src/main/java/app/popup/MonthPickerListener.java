/*
 * Rebuilds the month picker's range whenever the year picker changes, reading the year from
 * pickerFirst and writing to pickerSecond. The minimum year starts at minMonth, the current year
 * stops at the current month, and any other year allows 1 to 12. The month value is then reset to
 * the top of the range.
 */
package app.popup;

import android.widget.NumberPicker;

import java.util.Calendar;

public final class MonthPickerListener implements NumberPicker.OnValueChangeListener {
    public final DialogBuilder owner;
    public final int minYear;
    public final int minMonth;

    public MonthPickerListener(DialogBuilder owner, int minYear, int minMonth) {
        this.owner = owner;
        this.minYear = minYear;
        this.minMonth = minMonth;
    }

    @Override
    public final void onValueChange(NumberPicker yearPicker, int oldVal, int newVal) {
        DialogBuilder dialogBuilder = this.owner;
        int year = dialogBuilder.pickerFirst.getValue();
        NumberPicker monthPicker = dialogBuilder.pickerSecond;
        int minMonth;
        int maxMonth;
        // The minimum-year check comes first, so if minYear is also the current year, the range
        // runs from minMonth to 12.
        if (year == this.minYear) {
            minMonth = this.minMonth;
            maxMonth = 12;
        } else {
            // in the current year, months after the current one are not selectable
            if (year == (Calendar.getInstance().get(Calendar.YEAR))) {
                // Calendar.MONTH is zero-based, so in March it returns 2 and maxMonth becomes 3.
                maxMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            } else {
                maxMonth = 12;
            }

            minMonth = 1;
        }

        monthPicker.setMinValue(minMonth);
        monthPicker.setMaxValue(maxMonth);
        monthPicker.setValue(maxMonth);

    }
}
