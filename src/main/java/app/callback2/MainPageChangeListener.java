/*
 * Keeps the main screen in step with its car pager: each newly selected page index goes to the car
 * card adapter first, then to the bottom menu update.
 */
package app.callback2;

import androidx.viewpager2.widget.ViewPager2;

import io.norsafen.activity.MainActivity;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MainActivity activity;

    public MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        MainActivity mainActivity = this.activity;
        mainActivity.carCardAdapter.onPageSelected(i);
        mainActivity.updateBottomMenu(i);
    }
}
