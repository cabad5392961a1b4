package app.callback2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import io.norsafen.activity.WelcomeActivity;

/**
 * Switches intro controls so the last page shows start instead of skip and next.
 */
public final class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final WelcomeActivity activity;

    public WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        WelcomeActivity welcomeActivity = this.activity;
        // Skip becomes invisible but keeps its space, while the next icon is removed from layout.
        welcomeActivity.binding.btnSkip.setVisibility(i == 2 ? View.INVISIBLE : View.VISIBLE);
        welcomeActivity.binding.tvStart.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
        welcomeActivity.binding.ivNext.setVisibility(i == 2 ? View.GONE : View.VISIBLE);
    }
}
