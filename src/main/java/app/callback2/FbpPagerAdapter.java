/*
 * Supplies the pages of the step-by-step category picker, one vertical RecyclerView per step, with
 * the page count fixed by the number of step titles. Lists are created on first use and kept in
 * the activity's stepList, where SelectFbpContinuation later sets the adapter for the current
 * step.
 */
package app.callback2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import io.norsafen.activity.SelectFbpActivity;

public final class FbpPagerAdapter extends PagerAdapter {

    public final SelectFbpActivity activity;

    public FbpPagerAdapter(SelectFbpActivity selectFbpActivity) {
        this.activity = selectFbpActivity;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.activity.stepTitles.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        SelectFbpActivity selectFbpActivity = this.activity;
        // A page that is recreated is its step's kept page, list and all, so the index keeps
        // matching the step.
        if (i < selectFbpActivity.stepList.size()) {
            RecyclerView kept = selectFbpActivity.stepList.get(i);
            viewGroup.addView(kept);
            return kept;
        }
        // A page index at or past stepList's size creates a list and appends it to the end of
        // stepList.
        RecyclerView recyclerView = new RecyclerView(selectFbpActivity.getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(selectFbpActivity.getActivity()));
        selectFbpActivity.stepList.add(recyclerView);
        viewGroup.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Each page object is the view itself, since instantiateItem returns the view it added.
        return view.equals(obj);
    }
}
