package listeners;

import android.view.View;

import io.norsafen.activity.info.InfoDashboardActivity;

/**
 * Clicks of the dashboard screen: 0 closes it, any other mode scrolls back to the top.
 */
public final class InfoDashboardClickListener implements View.OnClickListener {
    public final InfoDashboardActivity activity;
    public final int mode;

    public InfoDashboardClickListener(InfoDashboardActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 0 closes the screen; every other value, not just 1, scrolls the view back to
        // its top-left corner.
        if (mode == 0) {
            activity.finish();
        } else {
            activity.binding.scrollView.smoothScrollTo(0, 0);
        }
    }
}
