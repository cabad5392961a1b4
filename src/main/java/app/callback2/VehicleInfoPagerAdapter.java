/*
 * Pager adapter for the vehicle info steps, with one page per step title. Each page is a
 * RecyclerView that the activity keeps in selectedItems by position. A page seen before is added
 * back from that list, so the adapter VehicleInfoContinuation gave it survives being destroyed and
 * recreated; new pages are created and appended.
 */
package app.callback2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.keypad.GridSpacingDecoration;
import io.norsafen.activity.SelectVehicleInfoActivity;

public final class VehicleInfoPagerAdapter extends PagerAdapter {

    public final SelectVehicleInfoActivity activity;

    public VehicleInfoPagerAdapter(final SelectVehicleInfoActivity activity) {
        this.activity = activity;
    }

    public void destroyItem(final ViewGroup container, final int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return this.activity.stepTitles.length;
    }

    public boolean isViewFromObject(final View view, final Object object) {
        // Each page object is the view itself, so a direct equality check matches them.
        return view.equals(object);
    }

    public Object instantiateItem(final ViewGroup container, final int position) {
        // A page that is recreated is its step's kept page, list and all.
        if (position < this.activity.selectedItems.size()) {
            RecyclerView kept = this.activity.selectedItems.get(position);
            container.addView(kept);
            return kept;
        }
        RecyclerView recyclerView = new RecyclerView(this.activity.getActivity());

        // The first step shows a three-column grid with spacing; later steps show a single-column
        // list.
        if(position == 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(this.activity.getActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, 50, true));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getActivity()));
        }

        // Appending relies on pages being created in position order, so that each list index
        // equals its page position.
        this.activity.selectedItems.add(recyclerView);
        container.addView(recyclerView);

        return recyclerView;
    }
}
