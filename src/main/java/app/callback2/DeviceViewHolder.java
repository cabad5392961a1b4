/*
 * Row holder for the device list. It binds ListItemBinding once, at creation, and keeps the
 * DeviceManageActivity so row code can reach the screen's state.
 */
package app.callback2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;

import io.norsafen.activity.DeviceManageActivity;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final DeviceManageActivity activity;
    public final ListItemBinding binding;

    public DeviceViewHolder(DeviceManageActivity deviceManageActivity, View view) {
        super(view);
        this.activity = deviceManageActivity;
        this.binding = ListItemBinding.bind(view);
    }
}
