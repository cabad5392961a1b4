/*
 * Handles a tap on a car row. Type 0 returns the tapped car's number to the calling screen and
 * closes this screen; any other type opens the share screen for that car. Both paths find the car
 * by looking up the holder's current adapter position in the holder's adapter.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import io.norsafen.activity.CarLinkActivity;
import io.norsafen.activity.share.ShareActivity;
import io.norsafen.vo.CarData;

public final class CarItemClickListener2 implements View.OnClickListener {

    public final int type; public final CarViewHolder3 holder;

    public CarItemClickListener2(final CarViewHolder3 holder, final int type) { this.type = type; this.holder = holder; }

    public final void onClick(View it) {
        switch(type) {
            case 0: {
                CarViewHolder3 viewHolder = this.holder;
                int position = viewHolder.getAbsoluteAdapterPosition();
                // RecyclerView reports -1 when the holder has no current position, and the tap is
                // then ignored instead of reading a wrong item.
                if(position != -1) {
                    CarListAdapter3 adapter = viewHolder.adapter;
                    CarData carData = adapter.getItem(position);
                    Intent intent = new Intent();

                    intent.putExtra("TAG_CAR_NUM", carData.getCarNum());
                    CarLinkActivity activity = adapter.activity;
                    // The car number goes back in the result intent under "TAG_CAR_NUM" with
                    // result code 4300, and finish() then returns control to the caller.
                    activity.setResult(4300, intent);
                    activity.finish();
                }
                return;
            }
            default: {
                CarViewHolder3 viewHolder = this.holder;
                int position = viewHolder.getAbsoluteAdapterPosition();
                if(position != -1) {
                    CarListAdapter3 adapter = viewHolder.adapter;
                    CarData carData = adapter.getItem(position);
                    ShareActivity.startActivity(adapter.activity.getActivity(), carData);
                }
                return;
            }
        }
    }
}
