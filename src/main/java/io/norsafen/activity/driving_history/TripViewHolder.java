/*
 * Binds one DrivingRecord into a trip row and acts as the row's own click listener. bind stores
 * the record and sets the texts and the delete button. A later tap loads that record's trip detail
 * through MainApi.getTripDetail, using the car of the adapter's owner. It passes the result to
 * ContinuationDispatcher on the UI thread. The adapter's editMode decides both whether the delete
 * button shows and whether a tap does anything.
 */
package io.norsafen.activity.driving_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.api.MainApi;
import app.settings.listeners.ContinuationDispatcher;
import app.ui.binding.TripAddressItemBinding;
import bolts.Task;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.AldeNex;

/**
 * One trip row: a tap loads the trip's detail and opens it (ContinuationDispatcher 27); in edit
 * mode the delete button removes the trip.
 */
public class TripViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AldeNexAdapter adapter;

    public final TripAddressItemBinding binding;

    /**
     * Null until the first bind; onClick ignores taps until then.
     */
    public AldeNex.DrivingRecord record;

    public TripViewHolder(AldeNexAdapter adapter, TripAddressItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // Set once per holder; bind swaps the record, so a tap uses the record last bound.
        itemView.setOnClickListener(this);
    }

    public void bind(AldeNex.DrivingRecord record) {
        this.record = record;
        AldeNexActivity owner = adapter.owner;
        binding.txtStartAddress.setText(record.getStartAddress());
        binding.txtEndAddress.setText(record.getEndAddress());
        binding.txtDistancePeriodDuration.setText(record.toDistanceString() + " | " + record.toPeriodString()
                + " | " + record.toDurationString(owner.getActivity()));
        binding.btnDelete.setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
        binding.btnDelete.setOnClickListener(v -> AldeNexActivity.showConfirmDialog(owner,
                new ArrayList<>(Collections.singletonList(record))));
    }

    @Override
    public void onClick(View v) {
        // In edit mode only the delete button acts; a tap on the row does nothing.
        if (record == null || adapter.editMode) {
            return;
        }
        AldeNexActivity owner = adapter.owner;
        owner.showProgress();
        MainApi.getTripDetail(owner.car.getCarNum(), record.getTripId())
                .onSuccess(new ContinuationDispatcher(this, 27), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(owner.getActivity(), true));
    }
}
