/*
 * Holds one RecyclerView row and binds its title layout once in the constructor, so a recycled row
 * reuses the same binding.
 */
package app.settings.listeners;

import app.ui.binding.TitleLayoutBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder
        extends RecyclerView.ViewHolder
{
    public final TitleLayoutBinding binding;

    public ItemViewHolder(View view)
    {
        super(view);
        binding = TitleLayoutBinding.bind(view);
    }
}
