/*
 * Tab listener for the car link screen. It logs an analytics event for the chosen tab, then moves
 * the view pager to that same position, so tab index and pager page stay one-to-one. Only the
 * start-of-selection callback acts; the end callback is empty.
 */
package app.callback2;

import app.keypad.TabSelectionListener;
import io.norsafen.activity.CarLinkActivity;
import io.norsafen.util.AnalyticsLogger;

public final class CarLinkTabListener implements TabSelectionListener {

    public final CarLinkActivity activity;

    public CarLinkTabListener(final CarLinkActivity activity) {
        this.activity = activity;
    }

    public void onEndTabSelected(final String label, final int position) { }

    public void onStartTabSelected(final String label, final int position) {
        String eventName = null;

        switch(position) {
            case 0:
                eventName = "tap_home_select_vehicle_all";
                break;
            case 1:
                eventName = "tap_home_select_vehicle_my";
                break;
            case 2:
                eventName = "tap_home_select_vehicle_guest";
                break;
            case 3:
                eventName = "tap_home_select_vehicle_company";
                break;
        }

        // Positions outside 0 to 3 log no event but still switch the pager page.
        if(eventName != null) {
            AnalyticsLogger.postLogEvent(eventName);
        }

        this.activity.binding.viewPager.setCurrentItem(position);
    }
}
