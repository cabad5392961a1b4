package listeners;

import android.view.View;

import io.norsafen.activity.info.InfoDashboardActivity;
import io.norsafen.activity.info.InfoMainActivity;
import io.norsafen.util.AnalyticsLogger;

/**
 * Clicks of the vehicle info screen: 0 closes it, 1 records the safety score tap, and any other
 * mode opens the car's dashboard.
 */
public final class InfoMainClickListener implements View.OnClickListener {
    public final InfoMainActivity activity;
    public final int mode;

    public InfoMainClickListener(InfoMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // This tap only records the event; no screen opens.
                AnalyticsLogger.postLogEvent(AnalyticsLogger.TAP_INFO_SAFETY_SCORE);
                return;
            default:
                // Every mode other than 0 and 1 posts this event first and then opens the
                // dashboard for this screen's car number.
                AnalyticsLogger.postLogEvent(AnalyticsLogger.TAP_INFO_DASHBOARD);
                InfoDashboardActivity.startActivity(activity.getActivity(), activity.car.getCarNum());
                return;
        }
    }
}
