/*
 * Handles taps on the monthly trip list screen, with the mode fixed when the listener is built. A
 * tap either closes the screen, flips the adapter's delete mode, opens the trip record settings
 * for the screen's car, or shows a year-month picker. A picked month goes to AldeNexContinuation
 * mode 2 on the UI thread, which stores the date and reloads the list.
 */
package aldenex;

import android.view.View;

import app.popup.DialogBuilder;
import bolts.Task;
import io.norsafen.R;
import io.norsafen.activity.driving_history.AldeNexActivity;
import io.norsafen.activity.driving_history.AldeNexSettingsActivity;

/**
 * Clicks of the monthly trip list: 0 closes it, 1 switches the delete (edit) mode, 2 opens the
 * trip record settings, and any other mode picks another month.
 */
public final class AldeNexClickListener implements View.OnClickListener {
    public final AldeNexActivity activity;
    public final int mode;

    public AldeNexClickListener(AldeNexActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AldeNexActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The title check icon is set from the adapter flag after the flip, so the icon
                // and the mode stay matched.
                activity.adapter.setEditMode(!activity.adapter.editMode);
                activity.binding.customTitleLayout.getEndCheckImageView().setChecked(activity.adapter.editMode);
                return;
            case 2:
                AldeNexSettingsActivity.startActivity(activity.getActivity(), activity.car.getCarNum());
                return;
            default:
                new DialogBuilder().showDatePickerYYYYMM(activity.getActivity(), R.string.driving_history_select_month, activity.date)
                        .onSuccess(new AldeNexContinuation(activity, 2), Task.UI_THREAD_EXECUTOR);
                return;
        }
    }
}
