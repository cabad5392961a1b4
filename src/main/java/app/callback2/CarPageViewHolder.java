/*
 * Holds one pager page's view together with the CarListAdapter that CarPagerAdapter creates for
 * that page's list.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CarPageViewHolder extends RecyclerView.ViewHolder {
    public CarListAdapter adapter;

    public CarPageViewHolder(View view) {
        super(view);
    }
}
