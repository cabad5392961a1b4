/*
 * Row holder for the wire list in InstallDiagActivity. It binds an IconBadgeBinding to the row
 * view once and keeps a reference to the WireAdapter that created it.
 */
package io.norsafen.activity.installer;

import app.ui.binding.IconBadgeBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InstallDiagViewHolder extends RecyclerView.ViewHolder {
    
    public final InstallDiagActivity.WireAdapter adapter;
    
    public final IconBadgeBinding binding;
    
    public InstallDiagViewHolder(InstallDiagActivity.WireAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        binding = IconBadgeBinding.bind(rootView);
    }
    
}
