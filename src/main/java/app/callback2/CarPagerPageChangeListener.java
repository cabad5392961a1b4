package app.callback2;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page callback of one car's info pager in the main list.
 */
public final class CarPagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * The car row holder this callback was created for.
     */
    public final MainAdapter.CarViewHolder holder;

    public CarPagerPageChangeListener(MainAdapter.CarViewHolder holder) {
        this.holder = holder;
    }
}
