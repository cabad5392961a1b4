/*
 * Row holder for a settings list. It binds SettingRowBinding to the row view once, at creation, so
 * binding code can reach its views.
 */
package app.callback2;

import app.ui.binding.SettingRowBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingRowViewHolder extends RecyclerView.ViewHolder {
    public final SettingRowBinding binding;

    public SettingRowViewHolder(View view) {
        super(view);
        this.binding = SettingRowBinding.bind(view);
    }
}
