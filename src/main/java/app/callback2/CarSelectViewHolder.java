/*
 * Holds one car row of the select car list: the owning screen, which CarSelectClickListener uses
 * to start activities and finish, and the row's view binding.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleMenuBinding;
import io.norsafen.activity.SelectCarActivity;

public final class CarSelectViewHolder extends RecyclerView.ViewHolder {

    public final SelectCarActivity activity;

    public final SingleMenuBinding binding;

    public CarSelectViewHolder(SelectCarActivity selectCarActivity, View view) {
        super(view);
        this.activity = selectCarActivity;
        this.binding = SingleMenuBinding.bind(view);
    }
}
