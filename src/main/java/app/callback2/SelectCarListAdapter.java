/*
 * RecyclerView adapter for the car selection screen. setItems replaces the whole list and redraws
 * every row. Each bound row shows the car photo, falling back to a default car icon, plus an
 * owner-type and car-number description and the car's info string. It also gets a
 * CarSelectViewHolder click listener bound to that car.
 */
package app.callback2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleMenuBinding;
import io.norsafen.R;
import io.norsafen.activity.SelectCarActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.List;

public final class SelectCarListAdapter extends RecyclerView.Adapter {
    public final SelectCarActivity activity;
    /**
     * Raw list; within this class only setItems fills it, so getItem and onBindViewHolder cast
     * each element to CarData.
     */
    public final ArrayList items = new ArrayList<>();

    public SelectCarListAdapter(SelectCarActivity activity) {
        this.activity = activity;
    }

    public CarData getItem(int i) {
        return (CarData) items.get(i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CarSelectViewHolder holder = (CarSelectViewHolder) viewHolder;
        CarData data = (CarData) items.get(i);
        SingleMenuBinding binding = holder.binding;
        binding.menuOptionView.setImage(data.getCarPhoto(), R.drawable.info_icon_car);
        binding.menuOptionView.setDescription(ClsUtil.getCarOwnerTypeWithCarNumberString(holder.activity.getActivity(), data));
        binding.menuOptionView.setContent(data.toInfoString());
        // A fresh listener is set on every bind, so a recycled row always refers to the car it now
        // shows.
        holder.itemView.setOnClickListener(new CarSelectClickListener(holder, data, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SelectCarActivity activity = this.activity;
        // Inflated without attaching to the parent, since RecyclerView adds the row view itself.
        return new CarSelectViewHolder(activity, LayoutInflater.from(activity.getActivity()).inflate(R.layout.list_item_one, viewGroup, false));
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setItems(List<CarData> list) {
        // Clearing before adding means a repeated call replaces the cars rather than appending
        // duplicates.
        items.clear();
        items.addAll(list);
        // A full refresh matches the full replacement; the lint warning about it is suppressed on
        // this method.
        notifyDataSetChanged();
    }
}
