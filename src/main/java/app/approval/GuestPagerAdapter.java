/*
 * Supplies the select guest pager with a fixed number of pages, inflating a new GuestPageView
 * whenever one is needed. Position 1 uses the second page layout and every other position uses the
 * first. Each page gets its title layout and the car before onPageCreated runs, and the page view
 * itself serves as the pager's key object.
 */
package app.approval;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import io.norsafen.R;
import io.norsafen.activity.share.SelectGuestActivity;

public final class GuestPagerAdapter extends PagerAdapter {
    public final SelectGuestActivity activity;
    public final int count;

    public GuestPagerAdapter(SelectGuestActivity selectGuestActivity, int count) {
        super();
        this.activity = selectGuestActivity;
        this.count = count;
    }

    @Override
    public void destroyItem(ViewGroup group, int position, Object object) {
        group.removeView(((View)object));
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object instantiateItem(ViewGroup group, int position) {
        // For example, a count of 3 gives the page1, page2 and page1 layouts at positions 0, 1 and
        // 2. titleLayouts needs an entry for every position.
        GuestPageView page = position != 1 ? ((GuestPageView) LayoutInflater.from(this.activity.getActivity()).inflate(R.layout.layout_select_guest_page1, group, false)) : ((GuestPageView) LayoutInflater.from(this.activity.getActivity()).inflate(R.layout.layout_select_guest_page2, group, false));
        ((GuestPageView)page).setTitleLayout((ViewGroup) this.activity.titleLayouts.get(position));
        ((GuestPageView)page).setCar(this.activity.carData);
        ((GuestPageView)page).onPageCreated();
        // The view is added by hand because inflate was called with attachToRoot set to false.
        group.addView(((View)page));
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
