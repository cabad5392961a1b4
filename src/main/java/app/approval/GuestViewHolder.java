/*
 * Wraps one name_type_item row and binds its views once at creation, so each later bind reuses
 * them without new lookups.
 */
package app.approval;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NameTypeItemBinding;

public final class GuestViewHolder extends RecyclerView.ViewHolder {
    public final NameTypeItemBinding binding;

    public GuestViewHolder(View view) {
        super(view);
        binding = NameTypeItemBinding.bind(view);
    }
}
