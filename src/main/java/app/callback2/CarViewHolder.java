package app.callback2;

import app.ui.binding.FirmwareVersionBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the firmware version row binding created once from the inflated view.
 */
public final class CarViewHolder extends RecyclerView.ViewHolder {
    public final FirmwareVersionBinding binding;

    public CarViewHolder(View view) {
        super(view);
        // Binding once here spares a view lookup on each bind of a recycled row.
        this.binding = FirmwareVersionBinding.bind(view);
    }
}
