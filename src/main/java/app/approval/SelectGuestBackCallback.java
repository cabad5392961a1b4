/*
 * Back handler for the select guest screen, enabled from creation. It lets the current pager child
 * consume back presses, and finishes the screen when no child is found or the child returns false.
 */
package app.approval;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.share.SelectGuestActivity;

public final class SelectGuestBackCallback extends OnBackPressedCallback {
    public final SelectGuestActivity activity;

    public SelectGuestBackCallback(SelectGuestActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        SelectGuestActivity activity = this.activity;
        GuestPageView child = (GuestPageView) activity.binding.viewPager.getChildAt(activity.binding.viewPager.getCurrentItem());
        if (child == null) {
            activity.finish();
            return;
        }
        if (!child.onBackPressed()) {
            activity.finish();
        }
    }
}
