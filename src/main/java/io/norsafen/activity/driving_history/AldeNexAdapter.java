/*
 * Shows a flat list of prepared rows, each carrying a viewType and a data object, as day summary
 * rows and trip rows. onCreateViewHolder picks the holder from the row's type. onBindViewHolder
 * fills a day row itself and hands trip rows to TripViewHolder.bind. The editMode flag is shared
 * state: both row kinds read it when bound to show their delete buttons, so setEditMode rebinds
 * everything. Every delete button passes a fresh list of records to
 * AldeNexActivity.showConfirmDialog on the owner.
 */
package io.norsafen.activity.driving_history;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.TripAddressItemBinding;
import app.ui.binding.TripRecordItemBinding;
import io.norsafen.vo.AldeNex;

/**
 * Rows of the monthly trip list: a summary row for each day (view type 0) followed by that day's
 * trips (view type 1). In edit mode the rows show delete buttons.
 */
public class AldeNexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_DAY = 0;

    public static final int TYPE_TRIP = 1;

    public final AldeNexActivity owner;

    /**
     * The adapter's own list; setItems replaces its contents, so later changes to the caller's
     * list do not reach it.
     */
    public final List<AldeNexActivity.ItemAldeNex> items = new ArrayList<>();

    public boolean editMode;

    public AldeNexAdapter(AldeNexActivity owner) {
        this.owner = owner;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<AldeNexActivity.ItemAldeNex> rows) {
        items.clear();
        // A null argument leaves the list empty rather than failing.
        if (rows != null) {
            items.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every visible row's delete button depends on this flag, so all rows must be rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than TYPE_DAY, not just TYPE_TRIP, gets a trip holder.
        if (viewType == TYPE_DAY) {
            return new DayViewHolder(TripRecordItemBinding.inflate(inflater, parent, false));
        }
        return new TripViewHolder(this, TripAddressItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The data must match the row's type, an AldeNex for a day row and a DrivingRecord for a
        // trip row, or the casts below throw.
        Object data = items.get(position).data;
        if (holder instanceof DayViewHolder) {
            AldeNex day = (AldeNex) data;
            TripRecordItemBinding binding = ((DayViewHolder) holder).binding;
            binding.txtDate.setText(day.getDrivingDate());
            binding.txtCount.setText(day.toDrivingCountString(owner.getActivity()));
            binding.txtDistance.setText(day.toDrivingDistanceString());
            binding.txtDuration.setText(day.toDrivingDurationString(owner.getActivity()));
            // The first row has no line above it.
            binding.viewTopLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.btnDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // A day's delete button removes all of that day's trips.
            binding.btnDelete.setOnClickListener(v -> AldeNexActivity.showConfirmDialog(owner,
                    day.getDrivingRecord() == null ? new ArrayList<>() : new ArrayList<>(day.getDrivingRecord())));
        } else {
            ((TripViewHolder) holder).bind((AldeNex.DrivingRecord) data);
        }
    }

    /** Holds one day's summary row. */
    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final TripRecordItemBinding binding;

        public DayViewHolder(TripRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
