/*
 * RecyclerView adapter that lists CarData entries for CarLinkActivity in CarViewHolder3 rows.
 * setItems replaces the whole backing list and redraws every row. onBindViewHolder fills in the
 * car number, the info text, a status label with its color and the car image loaded by Glide. The
 * status comes from the operation code when one is present, and otherwise from
 * ClsUtil.getCarUsingString.
 */
package app.callback2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui.binding.CarSummaryBinding;

import io.norsafen.activity.CarLinkActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.List;

public final class CarListAdapter3 extends RecyclerView.Adapter<CarViewHolder3> {

    /**
     * setItems copies entries into this list rather than keeping the caller's list, so later
     * changes to the caller's list are not seen until setItems is called again.
     */
    public final ArrayList<CarData> items;
    public final CarLinkActivity activity;

    public CarListAdapter3(CarLinkActivity activity) {
        this.items = new ArrayList<>();
        this.activity = activity;
    }

    public CarData getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CarViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        CarLinkActivity a = activity;
        View itemView = LayoutInflater.from(a.getActivity())
                .inflate(2131493051, parent, false);
        return new CarViewHolder3(this, itemView);
    }

    @Override
    public void onBindViewHolder(CarViewHolder3 holder, int position) {
        CarData item = getItem(position);

        CarSummaryBinding binding = holder.binding;
        binding.txtCarNumber.setText(item.getCarNumDp());
        binding.txtCarInfo.setText(item.toInfoString());

        String statusName;
        CarLinkActivity a = activity;

        // 현재 사용상태
        if (item.getOperationStatusCd() == null) {
            // With no operation code, the label gets the default-case color only when the usage
            // string equals the string the default code case uses; any other text gets the color
            // used for codes 200 and 300.
            statusName = ClsUtil.getCarUsingString(a.getActivity(), item, "display_big");
            String temp = a.getString(2131886640);

            binding.txtCarOperationStatus.setText(statusName);
            int statusColor = 2131099776;
            if (!statusName.equals(temp)) {
                statusColor = 2131099773;
            }

            binding.txtCarOperationStatus.setTextColor(a.getColor(statusColor));

        } else {
            // Codes 100, 200 and 300 each map to a fixed label and color, with 200 and 300 sharing
            // a color; any other code falls back to the default label and color.
            switch (item.getOperationStatusCd()) {
                case "100": {
                    binding.txtCarOperationStatus.setTextColor(a.getColor(2131099772));
                    statusName = a.getString(2131886328);
                    break;
                }
                case "200": {
                    binding.txtCarOperationStatus.setTextColor(a.getColor(2131099773));
                    statusName = a.getString(2131886329);
                    break;
                }
                case "300": {
                    binding.txtCarOperationStatus.setTextColor(a.getColor(2131099773));
                    statusName = a.getString(2131886330);
                    break;
                }
                default: {
                    binding.txtCarOperationStatus.setTextColor(a.getColor(2131099776));
                    statusName = a.getString(2131886640);
                    break;
                }
            }
            // A non-empty status name from the data replaces the fixed label, but the color chosen
            // from the code stays.
            if (!(item.getOperationStatusName()).isEmpty())
                statusName = item.getOperationStatusName();
            binding.txtCarOperationStatus.setText(statusName);
        }

        // If the image fails to load, Glide shows the fixed error drawable instead.
        Glide.with(a.getActivity())
                .load(item.getVehicleDecorImage())
                .error(2131231206)
                .into(binding.ivCar);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<CarData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

}
