/*
 * Reacts to the soft keyboard by checking the content view's height on every layout pass. The
 * tallest height seen is kept in the activity's lastLayoutHeight. A shorter layout hides
 * bottomLayout, and a layout at the stored height animates bottomLayout's alpha to 1 over 100 ms,
 * with ActivityShowListener as the listener.
 */
package io.norsafen.activity.rental;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CarLicenseWriteActivity activity;

    public KeyboardLayoutListener(CarLicenseWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {

        CarLicenseWriteActivity activity = this.activity;

        Rect bar = new Rect();
        View contentView = activity.findViewById(android.R.id.content);

        contentView.getWindowVisibleDisplayFrame(bar);

        int activityHeight = contentView.getHeight();

        // Example: a first pass at 1800 px stores 1800. When the keyboard opens, 1000 is below
        // 1800 and the bar is hidden. When it closes, 1800 equals the stored height and the
        // animation starts.
        if (activity.lastLayoutHeight < activityHeight) {
            activity.lastLayoutHeight = activityHeight;
        } else if (activity.lastLayoutHeight > activityHeight) {
            activity.bottomLayout.setVisibility(View.GONE);
        } else {
            activity.bottomLayout.animate().setDuration(100).alpha(1.0f)
            .setListener(new ActivityShowListener(activity));
        }
    }
}
