/*
 * Row holder for the wire config list that binds the item layout once, when the holder is created,
 * and keeps the owning activity so row updates reuse the bound views.
 */
package app.install.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemWireConfigBinding;

import io.norsafen.activity.installer.InstallWireConfigSelectActivity;

public final class WireConfigSelectViewHolder extends RecyclerView.ViewHolder {

    public final ItemWireConfigBinding binding;
    public final InstallWireConfigSelectActivity activity;

    public WireConfigSelectViewHolder(InstallWireConfigSelectActivity activity, View view) {
        super(view);
        this.activity = activity;
        this.binding = ItemWireConfigBinding.bind(view);

    }
}
