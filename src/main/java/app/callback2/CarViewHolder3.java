/*
 * Row holder for CarListAdapter3 that binds the row view once and attaches two
 * CarItemClickListener2 handlers: code 0 for a tap on the whole row and code 1 for the share
 * button.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CarSummaryBinding;

public final class CarViewHolder3 extends RecyclerView.ViewHolder {

    public final CarSummaryBinding binding;

    public final CarListAdapter3 adapter;

    public CarViewHolder3(CarListAdapter3 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = CarSummaryBinding.bind(itemView);
        itemView.setOnClickListener(new CarItemClickListener2(this, 0));
        binding.btnShare.setOnClickListener(new CarItemClickListener2(this, 1));
    }

}
