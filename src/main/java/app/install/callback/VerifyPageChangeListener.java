/*
 * Keeps the verify screen's Prev, Next and Done buttons matched to the selected pager page.
 */
package app.install.callback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import io.norsafen.activity.installer.InstallVerifyActivity;

public final class VerifyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final InstallVerifyActivity activity;
    public VerifyPageChangeListener(InstallVerifyActivity installVerifyActivity) {
        this.activity = installVerifyActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        InstallVerifyActivity installVerifyActivity = this.activity;
        // Each call first resets to the middle-page state, then applies the first-page and
        // last-page rules. Both rules can apply, so with a single page Prev is disabled and Done
        // is shown.
        installVerifyActivity.binding.btnPrev.setEnabled(true);
        installVerifyActivity.binding.btnNext.setEnabled(true);
        installVerifyActivity.binding.btnNext.setVisibility(View.VISIBLE);
        installVerifyActivity.binding.btnDone.setVisibility(View.GONE);
        if (i == 0) {
            installVerifyActivity.binding.btnPrev.setEnabled(false);
            installVerifyActivity.binding.btnNext.setEnabled(true);
        }
        // The adapter must be set before any page is selected. With 3 pages, selecting page 2
        // swaps Next for Done.
        if (i == installVerifyActivity.binding.viewPager.getAdapter().getCount() - 1) {
            installVerifyActivity.binding.btnNext.setVisibility(View.GONE);
            installVerifyActivity.binding.btnDone.setVisibility(View.VISIBLE);
        }
    }
}
