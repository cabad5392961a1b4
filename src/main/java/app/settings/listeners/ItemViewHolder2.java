package app.settings.listeners;

import app.ui.binding.TitleTextBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a list item bound with {@link TitleTextBinding}
 */
public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final TitleTextBinding binding;
    /**
     * The binding is created once, when the holder is made, so binding views do not have to look
     * up their child views again.
     */
    public ItemViewHolder2(View v) { super(v); binding = TitleTextBinding.bind(v); }
}
