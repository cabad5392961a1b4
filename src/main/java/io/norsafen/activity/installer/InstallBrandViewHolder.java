/*
 * Row holder for the brand list in InstallBrandActivity. It keeps a reference to its BrandAdapter
 * and a SettingItemBinding bound once to the row view, so binding code can reach the row's child
 * views directly.
 */
package io.norsafen.activity.installer;

import app.ui.binding.SettingItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InstallBrandViewHolder extends RecyclerView.ViewHolder {
    
    public final InstallBrandActivity.BrandAdapter adapter;
    
    public final SettingItemBinding binding;
    
    public InstallBrandViewHolder(InstallBrandActivity.BrandAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        binding = SettingItemBinding.bind(rootView);
    }
    
}
