/*
 * Row holder for CarListAdapter. It binds SingleMenuBinding once, at creation, so bind code and
 * click handlers reach the menu option view directly.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleMenuBinding;

public final class CarViewHolder2 extends RecyclerView.ViewHolder {
    public final SingleMenuBinding binding;

    public CarViewHolder2(View view) {
        super(view);
        binding = SingleMenuBinding.bind(view);
    }
}
