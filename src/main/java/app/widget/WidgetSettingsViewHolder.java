/*
 * RecyclerView row holder that binds the item view to a TitleTextBinding once, at construction,
 * and keeps it in binding.
 */
package app.widget;

import app.ui.binding.TitleTextBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WidgetSettingsViewHolder extends RecyclerView.ViewHolder {

    public final TitleTextBinding binding;

    public WidgetSettingsViewHolder(View view) {
        super(view);
        binding = TitleTextBinding.bind(view);
    }

}
