/*
 * Drives a four-page pager in which each page is a car list. onCreateViewHolder inflates a page
 * and attaches a CarListAdapter and an empty-state view to its RecyclerViewWithEmptyView.
 * onBindViewHolder loads the page's cars from CarRepository using the activity's title and records
 * the holder by position, so getViewHolder can reach a page's list later. refreshAdapter rebinds
 * all pages, which reloads all four lists.
 */
package app.callback2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import db.CarRepository;

import io.norsafen.R;
import io.norsafen.activity.ManageCarActivity;
import io.norsafen.view.RecyclerViewWithEmptyView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class CarPagerAdapter extends RecyclerView.Adapter {
    public final ManageCarActivity activity;
    /**
     * Maps each page position to the holder last bound there. getViewHolder returns null for a
     * page that has not yet been bound.
     */
    public final HashMap viewHolders = new HashMap();

    public CarPagerAdapter(ManageCarActivity manageCarActivity) {
        this.activity = manageCarActivity;
    }

    @Override
    public int getItemCount() {
        // The page order is fixed by onBindViewHolder: 0 all cars, 1 own cars, 2 shared cars, 3
        // company cars.
        return 4;
    }

    public CarPageViewHolder getViewHolder(int i) {
        return (CarPageViewHolder) this.viewHolders.get(Integer.valueOf(i));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CarPageViewHolder carPageViewHolder = (CarPageViewHolder) viewHolder;
        // Starts empty, so any position other than 0 to 3 would bind an empty list.
        List emptyList = Collections.emptyList();
        if (i == 0) {
            emptyList = CarRepository.getCarList(this.activity.title);
        } else if (i == 1) {
            emptyList = CarRepository.getMyCarList(this.activity.title, false);
        } else if (i == 2) {
            emptyList = CarRepository.getSharedCarList(this.activity.title, false);
        } else if (i == 3) {
            emptyList = CarRepository.getCompanyCarList(this.activity.title);
        }
        carPageViewHolder.adapter.setItems(emptyList);
        // Overwrites any holder stored earlier for the same page.
        this.viewHolders.put(Integer.valueOf(i), carPageViewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.activity.getActivity()).inflate(2131493052, viewGroup, false);
        CarPageViewHolder carPageViewHolder = new CarPageViewHolder(inflate);
        RecyclerViewWithEmptyView recyclerViewWithEmptyView = (RecyclerViewWithEmptyView) inflate.findViewById(R.id.rv_car);
        recyclerViewWithEmptyView.setEmptyView(inflate.findViewById(R.id.ll_car_empty));
        CarListAdapter carListAdapter = new CarListAdapter(this.activity);
        carPageViewHolder.adapter = carListAdapter;
        recyclerViewWithEmptyView.setLayoutManager(new LinearLayoutManager(this.activity.getActivity()));
        recyclerViewWithEmptyView.setAdapter(carListAdapter);
        return carPageViewHolder;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshAdapter() {
        notifyDataSetChanged();
    }
}
