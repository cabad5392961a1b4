/*
 * Page holder for one tab of the car pager. It links the page's list to an empty-state view and
 * gives the list a vertical linear layout and its own CarListAdapter3, which CarTabAdapter fills
 * with that tab's cars. It keeps the tab adapter so bindings can reach the activity and the shared
 * holder map.
 */
package app.callback2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.R;
import io.norsafen.view.RecyclerViewWithEmptyView;

public final class CarListViewHolder extends RecyclerView.ViewHolder {

   public final CarTabAdapter adapter;
   public final CarListAdapter3 carAdapter;

   public CarListViewHolder(final CarTabAdapter adapter, final View itemView) {
      super(itemView);
      this.adapter = adapter;
      View recyclerView = itemView.findViewById(R.id.car_list_recyclerview);
      RecyclerViewWithEmptyView emptyView = (RecyclerViewWithEmptyView)recyclerView;
      emptyView.setEmptyView((LinearLayout)itemView.findViewById(R.id.view_empty));
      this.carAdapter = new CarListAdapter3(adapter.activity);
      emptyView.setLayoutManager(new LinearLayoutManager(adapter.activity.getActivity()));
      emptyView.setAdapter((RecyclerView.Adapter)this.carAdapter);
   }
}
