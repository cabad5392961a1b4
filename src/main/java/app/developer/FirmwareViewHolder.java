/*
 * Holds one RecyclerView row and binds its view through ItemBinding once, at construction, for
 * reuse.
 */
package app.developer;

import app.ui.binding.ItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FirmwareViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public FirmwareViewHolder(View itemView) {
        super(itemView);
        binding = ItemBinding.bind(itemView);
    }
}
