/*
 * Bolts continuation for the DTC history screen, chosen by step: step 0 shows the loaded list, and
 * any other step applies a month picked in the date dialog and starts a new load. Neither step
 * passes a value on; both return null.
 */
package app.callback2;

import android.view.View;

import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.ObdDtcHistoryActivity;
import io.norsafen.util.DateHelper;

import java.util.Calendar;
import java.util.List;

public final class ObdDtcHistoryLoadCallback implements Continuation {
    private final int step;
    private final ObdDtcHistoryActivity activity;

    public ObdDtcHistoryLoadCallback(ObdDtcHistoryActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public Object then(Task task) {
        ObdDtcHistoryActivity activity = this.activity;
        switch (step) {
            case 0: {
                // The result must be a non-null List. An empty one shows the empty layout and
                // hides the list, otherwise the reverse, so exactly one of the two is visible.
                List result = (List) task.getResult();
                activity.adapter.setItems(result);
                if (result.isEmpty()) {
                    activity.binding.layoutEmpty.setVisibility(View.VISIBLE);
                    activity.binding.recyclerView.setVisibility(View.GONE);
                } else {
                    activity.binding.layoutEmpty.setVisibility(View.GONE);
                    activity.binding.recyclerView.setVisibility(View.VISIBLE);
                }
                return null;
            }
            default:
                // The date must be stored before loadDtcHistory, which may read date for
                // the query.
                activity.date = ((Calendar) task.getResult()).getTime();
                activity.binding.txtDate.setText(DateHelper.getYYYYDD(activity.getActivity(), activity.date));
                activity.loadDtcHistory();
                return null;
        }
    }
}
