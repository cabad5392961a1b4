/*
 * Keeps the select guest screen's title layouts and page views in step with the ViewPager. On a
 * change it hides the previous page's title and tells that page it was unselected, then shows the
 * new title and tells the new page it was selected.
 */
package app.approval;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import io.norsafen.activity.share.SelectGuestActivity;
import io.norsafen.util.AnimUtils;

public final class GuestPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final SelectGuestActivity activity;
    /**
     * Starts at 0, matching the pager's first page, and is overwritten on every selection.
     */
    public int currentPosition;

    public GuestPageChangeListener(SelectGuestActivity selectGuestActivity) {
        super();
        this.activity = selectGuestActivity;
    }

    @Override
    public void onPageSelected(int position) {
        int previous = this.currentPosition;
        if(previous != position) {
            AnimUtils.hideIfNeed((View) this.activity.titleLayouts.get(previous));
            // Pages are looked up by child index in the pager, and a null child simply skips the
            // notification.
            GuestPageView child = (GuestPageView) this.activity.binding.viewPager.getChildAt(this.currentPosition);
            if(child != null) {
                child.onPageUnSelected();
            }
        }

        this.currentPosition = position;
        AnimUtils.showIfNeed((View) this.activity.titleLayouts.get(position));
        GuestPageView child1 = (GuestPageView) this.activity.binding.viewPager.getChildAt(this.currentPosition);
        if(child1 != null) {
            child1.onPageSelected();
        }
    }
}
