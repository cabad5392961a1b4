/*
 * Row holder for search results. It binds ItemSelectBinding once, at creation, using the same row
 * binding as CategoryHolder.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemSelectBinding;

public final class SearchResultHolder extends RecyclerView.ViewHolder {

    public final ItemSelectBinding binding;

    public SearchResultHolder(final View itemView) {
        super(itemView);
        this.binding = ItemSelectBinding.bind(itemView);
    }
}
