/*
 * Handles clicks for three kinds of target, each captured at construction together with a
 * position. For a dialog, it reports the position as the dialog's result. For the two home-list
 * view holders, it looks up the ChildItem at that position in the holder's bound ChildAdapter,
 * posts an analytics event and opens a screen for the item's car number.
 */
package app.popup;

import db.CarRepository;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.activity.info.InfoMainActivity;
import io.norsafen.util.AnalyticsLogger;

import app.callback2.MainAdapter;

/**
 * The kind selects the meaning of target: 0 is a DialogBuilder.Builder, 1 is an InstallViewHolder, and
 * anything else is an InfoViewHolder.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ClickDispatcher(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0 :
                DialogBuilder.Builder dialogResult = (DialogBuilder.Builder) target;
                // The stored position is the chosen index, handed back unchanged as the dialog
                // result.
                dialogResult.result(position);
                return;
            case 1 : {
                MainAdapter.ChildAdapter.InstallViewHolder holder = (MainAdapter.ChildAdapter.InstallViewHolder) target;
                // A position of -1, which is RecyclerView.NO_POSITION, skips the lookup, so
                // getItem never receives an invalid index and nothing opens.
                if (position != -1) {
                    // The adapter comes from the holder's binding, and that adapter's context is
                    // used to start the activity.
                    MainAdapter.ChildAdapter adapter = (MainAdapter.ChildAdapter) holder.getBindingAdapter();
                    MainAdapter.ChildItem item = adapter.getItem(position);
                    AnalyticsLogger.postLogEvent("tap_home_vehicle_setting_devices");
                    Context context = adapter.context;
                    Intent intent = new Intent(context, DeviceManageActivity.class);
                    // DeviceManageActivity receives the car number under the TAG_CAR_NUM extra.
                    intent.putExtra("TAG_CAR_NUM", item.getCarNum());
                    context.startActivity(intent);
                }
                return;
            }
            default: {
                MainAdapter.ChildAdapter.InfoViewHolder holder = (MainAdapter.ChildAdapter.InfoViewHolder) target;
                if (position != -1) {
                    MainAdapter.ChildAdapter adapter = (MainAdapter.ChildAdapter) holder.getBindingAdapter();
                    MainAdapter.ChildItem item = adapter.getItem(position);
                    // The info screen opens only when the car exists in CarRepository.
                    if (CarRepository.getCar(item.getCarNum()) != null) {
                        // This analytics event is posted only after the car lookup succeeds,
                        // unlike the device-settings event, which is posted whenever the position
                        // is valid.
                        AnalyticsLogger.postLogEvent("tap_home_vehicle_info");
                        String carNum = item.getCarNum();
                        InfoMainActivity.startActivity(adapter.context, carNum);
                    }
                }
                return;
            }
        }
    }
}
