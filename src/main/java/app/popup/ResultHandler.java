package app.popup;

import bolts.Continuation;
import bolts.Task;

import java.util.Calendar;

/**
 * Turns a confirmed date picker dialog into the picked date: a mode of 1 reads year and month
 * (the first day of that month), any other mode reads year, month and day.
 */
public final class ResultHandler implements Continuation<Integer, Calendar> {
    public final int mode;
    public final DialogBuilder owner;

    public ResultHandler(DialogBuilder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The task's value is not read; the date comes only from the builder's wheels.
     */
    @Override
    public final Calendar then(Task<Integer> task) {
        DialogBuilder builder = this.owner;
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the time of day, so only the picked date remains.
        calendar.clear();
        // The month wheels are 1-based, Calendar months 0-based.
        switch (mode) {
            case 1:
                // Day is fixed at 1. For example, wheel month 3 becomes Calendar month 2, the
                // first of March.
                calendar.set(builder.pickerFirst.getValue(), builder.pickerSecond.getValue() - 1, 1);
                break;
            default:
                // Calendar is lenient by default, so a day past the month's end rolls into the
                // next month.
                calendar.set(builder.pickerFirst.getValue(), builder.pickerSecond.getValue() - 1,
                        builder.pickerThird.getValue());
                break;
        }
        return calendar;
    }
}
