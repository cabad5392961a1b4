/*
 * Holds one inflated key and value row together with its generated view binding, so the adapter
 * can set the title and value texts without repeated view lookups.
 */
package app.install;

import app.ui.binding.KeyValueItemBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final KeyValueItemBinding binding;

    public CategoryViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = KeyValueItemBinding.bind(itemView);
    }
}
