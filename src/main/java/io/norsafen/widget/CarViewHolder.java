package io.norsafen.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.listeners.ActionClickListener;
import app.ui.binding.ThumbNameItemBinding;

/**
 * A car row of the widget's car list; a tap chooses the car.
 */
public class CarViewHolder extends RecyclerView.ViewHolder {
    public final WidgetConfigActivity.CarAdapter adapter;
    public final ThumbNameItemBinding binding;

    public CarViewHolder(WidgetConfigActivity.CarAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = ThumbNameItemBinding.bind(view);
        // Passes the holder itself with code 20. adapter and binding are public so the click
        // handler can reach the chosen row.
        view.setOnClickListener(new ActionClickListener(this, 20));
    }
}
