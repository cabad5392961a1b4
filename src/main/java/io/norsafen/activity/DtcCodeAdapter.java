/*
 * Shows diagnostic trouble codes in a RecyclerView for ObdDtcCodeViewerActivity. setItems swaps
 * the whole list and redraws every row. Each row inflates dtc_item into a BindingViewHolder that
 * keeps a reference back to this adapter, and binding fills in the code with its category and
 * description.
 */
package io.norsafen.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DtcItemBinding;
import app.callback2.BindingViewHolder;

import io.norsafen.R;
import io.norsafen.vo.DtcData;

import java.util.ArrayList;
import java.util.List;

public final class DtcCodeAdapter extends RecyclerView.Adapter {
    public final ObdDtcCodeViewerActivity activity;
    public final ArrayList items;

    public DtcCodeAdapter(ObdDtcCodeViewerActivity activity) {
        items = new ArrayList();
        this.activity = activity;
    }

    public ObdDtcCodeViewerActivity.RecyclerViewItem getItem(int position) {
        // Each element must be a RecyclerViewItem whose getData is a DtcData, since both casts
        // happen at bind time.
        return (ObdDtcCodeViewerActivity.RecyclerViewItem) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        DtcData data = (DtcData) getItem(position).getData();

        DtcItemBinding binding = viewHolder.binding;
        binding.txtDtcCode.setText(data.getCode());

        String itemText;
        // Category and description appear only when both are present; if either is null, the
        // code_not_found text is shown under the code.
        if (data.getCategoryName() != null && data.getDescription() != null) {
            itemText = data.getCategoryName() + "\n" + data.getDescription();
        } else {
            itemText = viewHolder.adapter.activity.getString(R.string.code_not_found);
        }

        binding.txtDescription.setText(itemText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(activity.getActivity()).inflate(R.layout.dtc_item, parent, false);
        return new BindingViewHolder(this, inflater);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<ObdDtcCodeViewerActivity.RecyclerViewItem> items) {
        // Items are copied into the adapter's own list, so later changes to the caller's list are
        // not seen until setItems runs again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
