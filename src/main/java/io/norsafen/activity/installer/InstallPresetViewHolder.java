/*
 * Row holder for InstallPresetActivity's preset list. It binds a MenuOptionBinding to the row and
 * keeps a reference to its PresetListAdapter.
 */
package io.norsafen.activity.installer;

import app.ui.binding.MenuOptionBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.MultiActionClickListener2;

public final class InstallPresetViewHolder extends RecyclerView.ViewHolder {
    
    public final InstallPresetActivity.PresetListAdapter adapter;
    
    public final MenuOptionBinding binding;
    
    public InstallPresetViewHolder(InstallPresetActivity.PresetListAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        binding = MenuOptionBinding.bind(rootView);
        // The whole row is clickable; the shared listener receives this holder and action code 21.
        itemView.setOnClickListener(new MultiActionClickListener2(this, 21));
    }
}
