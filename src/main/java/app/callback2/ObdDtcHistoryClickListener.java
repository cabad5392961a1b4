/*
 * Click handling for the DTC history screen: action 0 closes it, action 1 opens a description
 * dialog, and any other action picks a month.
 */
package app.callback2;

import android.view.View;

import bolts.Task;
import app.popup.DialogBuilder;
import io.norsafen.activity.ObdDtcHistoryActivity;
import io.norsafen.util.DescriptionDialog;

public final class ObdDtcHistoryClickListener implements View.OnClickListener {
    private final int action;
    private final ObdDtcHistoryActivity activity;

    public ObdDtcHistoryClickListener(ObdDtcHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ObdDtcHistoryActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                new DescriptionDialog(activity.getActivity()).descriptionDialog(2131886085, 2131886432);
                return;
            default:
                // The picker starts from the stored date. Only a successful pick runs
                // ObdDtcHistoryLoadCallback step 1 on the UI thread, which stores the date and
                // reloads the list.
                new DialogBuilder().showDatePickerYYYYMM(activity.getActivity(), 2131887225, activity.date)
                        .onSuccess(new ObdDtcHistoryLoadCallback(activity, 1), Task.UI_THREAD_EXECUTOR);
        }
    }
}
