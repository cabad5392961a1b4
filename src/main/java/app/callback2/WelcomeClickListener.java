/*
 * Handles the intro screen's buttons: type 0 moves the pager on by one page, or finishes the intro
 * on the last page, while any other type finishes at once. Finishing stores false under
 * TAG_SHOW_INTRO and then moves to the top lobby.
 */
package app.callback2;

import android.view.View;

import io.norsafen.activity.WelcomeActivity;
import io.norsafen.util.PreferenceStore;

public final class WelcomeClickListener implements View.OnClickListener{
    public final int type;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WelcomeActivity welcomeActivity = this.activity;
        switch (this.type) {
            case 0:
                int currentItem = welcomeActivity.binding.viewPagerIntro.getCurrentItem();
                // Page index 2 counts as the last page, as in WelcomePageChangeListener. For
                // example, a tap on page 1 moves to page 2, and the next tap finishes the intro.
                if (currentItem == 2) {
                    PreferenceStore.setValue(welcomeActivity.getActivity(), "TAG_SHOW_INTRO", (Object) false);
                    welcomeActivity.moveToTopLobby();
                    return;
                } else {
                    welcomeActivity.binding.viewPagerIntro.setCurrentItem(currentItem + 1);
                    return;
                }
            default:
                PreferenceStore.setValue(welcomeActivity.getActivity(), "TAG_SHOW_INTRO", (Object) false);
                welcomeActivity.moveToTopLobby();
                return;
        }
    }
}
