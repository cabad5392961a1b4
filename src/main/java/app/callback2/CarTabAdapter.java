/*
 * Pager adapter behind the car link screen's four tabs, where each page is a CarListViewHolder
 * with its own car list. Binding a page asks the repository for that tab's cars, filtered by the
 * activity's current search keyword, and passes them to the page's list adapter, so rebinding
 * after a keyword change refreshes the page. Each bound holder is recorded by its position so its
 * page can be looked up later.
 */
package app.callback2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import db.CarRepository;
import io.norsafen.R;
import io.norsafen.activity.CarLinkActivity;
import io.norsafen.vo.CarData;

import java.util.HashMap;
import java.util.List;

public final class CarTabAdapter extends RecyclerView.Adapter {

    public final CarLinkActivity activity;
    /**
     * Maps a tab position, boxed as an Integer, to the last holder bound there. A rebind
     * overwrites the entry, and a position never bound returns null from getViewHolder.
     */
    public final HashMap holders;

    public CarTabAdapter(final CarLinkActivity activity) {
        this.holders = new HashMap();
        this.activity = activity;
    }

    public int getItemCount() {
        // The count is fixed at four, matching the tab positions 0 to 3 handled in binding.
        return 4;
    }

    public final CarListViewHolder getViewHolder(final int position) {
        return (CarListViewHolder) this.holders.get(position);
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CarListViewHolder viewHolder = (CarListViewHolder)holder;
        List<CarData> carList;
        // Tabs: 0 all, 1 my, 2 shared, 3 company cars
        switch (position) {
            case 1: {
                carList = CarRepository.getMyCarList(viewHolder.adapter.activity.searchKeyword, false);
                break;
            }
            case 2: {
                carList = CarRepository.getSharedCarList(viewHolder.adapter.activity.searchKeyword, false);
                break;
            }
            case 3: {
                carList = CarRepository.getCompanyCarList(viewHolder.adapter.activity.searchKeyword);
                break;
            }
            case 0: {
                carList = CarRepository.getCarList(viewHolder.adapter.activity.searchKeyword);
                break;
            }
            // Any other position falls back to the full car list, the same as tab 0.
            default: {
                carList = CarRepository.getCarList(viewHolder.adapter.activity.searchKeyword);
                break;
            }
        }

        viewHolder.carAdapter.setItems(carList);
        viewHolder.adapter.holders.put(position, viewHolder);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(this.activity.getActivity()).inflate(R.layout.view_car_list, parent, false);
        return (RecyclerView.ViewHolder)(new CarListViewHolder(this, view));
    }
}
