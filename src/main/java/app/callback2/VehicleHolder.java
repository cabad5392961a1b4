/*
 * Row holder for a thumbnail-and-name item. It binds ThumbNameItemBinding once, at creation, so
 * later binds reuse those views.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThumbNameItemBinding;

public final class VehicleHolder extends RecyclerView.ViewHolder {

    public final ThumbNameItemBinding binding;

    public VehicleHolder(final View itemView) {
        super(itemView);
        this.binding = ThumbNameItemBinding.bind(itemView);
    }
}
