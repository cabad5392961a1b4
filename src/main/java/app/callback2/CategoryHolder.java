/*
 * Row holder for a selectable item. It binds ItemSelectBinding to the row view once, at creation,
 * so later binds reuse those views.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemSelectBinding;

public final class CategoryHolder extends RecyclerView.ViewHolder {

    public final ItemSelectBinding binding;

    public CategoryHolder(final View itemView) {
        super(itemView);
        this.binding = ItemSelectBinding.bind(itemView);
    }
}
