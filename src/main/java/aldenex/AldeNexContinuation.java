package aldenex;

import android.view.View;

import java.util.Calendar;
import java.util.List;

import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.driving_history.AldeNexActivity;
import io.norsafen.util.DateHelper;

/**
 * Steps of the monthly trip list: 1 shows the loaded rows, 2 loads the month picked in the date
 * picker, 3 loads the list again after a deletion; the first load (0) needs nothing more.
 */
public final class AldeNexContinuation implements Continuation {
    public final AldeNexActivity activity;
    public final int mode;

    public AldeNexContinuation(AldeNexActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        AldeNexActivity activity = this.activity;
        switch (mode) {
            case 1: {
                // The rows come as the day and trip rows built from the month's list.
                List<AldeNexActivity.ItemAldeNex> rows = (List<AldeNexActivity.ItemAldeNex>) task.getResult();
                activity.adapter.setItems(rows);
                // New rows always leave edit mode, and the title check icon is cleared to match.
                activity.adapter.setEditMode(false);
                activity.binding.customTitleLayout.getEndCheckImageView().setChecked(false);
                // The empty view shows only when the adapter ends up with no rows.
                activity.binding.layoutEmpty.setVisibility(activity.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return null;
            }
            case 2: {
                // The picked month replaces the shown date before the label is set and the list is
                // loaded again for it.
                activity.date = ((Calendar) task.getResult()).getTime();
                activity.binding.txtDate.setText(DateHelper.getYYYYDD(activity.getActivity(), activity.date));
                // The reload task is this step's result.
                return activity.loadTripList();
            }
            case 3:
                return activity.loadTripList();
            default:
                return null;
        }
    }
}
