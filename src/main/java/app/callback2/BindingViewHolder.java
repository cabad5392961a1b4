/*
 * A RecyclerView row holder for the DTC list that binds its item view once at construction and
 * keeps the owning DtcCodeAdapter, so click handlers can reach the adapter.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DtcItemBinding;
import io.norsafen.activity.DtcCodeAdapter;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final DtcItemBinding binding;
    public final DtcCodeAdapter adapter;

    public BindingViewHolder(DtcCodeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.binding = DtcItemBinding.bind(itemView);
    }
}
