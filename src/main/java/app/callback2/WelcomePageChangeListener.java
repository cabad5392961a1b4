/*
 * Updates the intro screen's controls when the page changes. On page 2, treated as the last page,
 * the skip button is hidden, the start text appears and the next arrow is removed; every other
 * page shows the reverse.
 */
package app.callback2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import io.norsafen.activity.WelcomeActivity;

public final class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final WelcomeActivity activity;

    public WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        WelcomeActivity welcomeActivity = this.activity;
        // Skip is set INVISIBLE rather than GONE so it keeps its space in the layout, while the
        // other two views use GONE.
        welcomeActivity.binding.btnSkip.setVisibility(position == 2 ? View.INVISIBLE : View.VISIBLE);
        welcomeActivity.binding.tvStart.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        welcomeActivity.binding.ivNext.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
    }
}
