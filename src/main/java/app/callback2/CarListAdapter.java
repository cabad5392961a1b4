/*
 * Backs one car list: it holds CarData items, binds each to a single-menu row, and creates holders
 * wired with CarItemClickListener for row taps and remove taps. setItems replaces the items
 * wholesale, and CarPagerAdapter calls it on every page bind; removeItem drops one row. How a row
 * looks depends on the activity's editMode flag, which is read at bind time, so a change of mode
 * shows only once the rows are rebound.
 */
package app.callback2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.VocLogger;
import app.ui.binding.SingleMenuBinding;

import io.norsafen.activity.ManageCarActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import java.util.ArrayList;
import java.util.List;

public final class CarListAdapter extends RecyclerView.Adapter {
    public final ManageCarActivity activity;
    /**
     * This is a raw list, and getItem and onBindViewHolder cast every element, so only CarData may
     * be added.
     */
    public final ArrayList items = new ArrayList();

    public CarListAdapter(ManageCarActivity activity) {
        this.activity = activity;
    }

    /**
     * Callers pass a holder's layout position after checking that it is not -1.
     */
    public CarData getItem(int i) {
        return (CarData) this.items.get(i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CarViewHolder2 carViewHolder = (CarViewHolder2) viewHolder;
        CarData carDataItem = (CarData) this.items.get(i);
        VocLogger.debug("ManageCarActivity", carDataItem.getCarPhoto());
        carViewHolder.binding.menuOptionView.setImage(carDataItem.getCarPhoto(), 2131231037);
        SingleMenuBinding binding = carViewHolder.binding;
        binding.menuOptionView.setDescription(ClsUtil.getCarOwnerTypeWithCarNumberString(this.activity.getActivity(), carDataItem));
        binding.menuOptionView.setContent(carDataItem.toInfoString());
        // With no status code, the sub-line shows the car's usage text from ClsUtil. When that
        // text equals the same string the switch below uses for unknown codes, it also gets that
        // case's colour; any other text gets a different colour.
        if (carDataItem.getOperationStatusCd() == null) {
            String carUsingString = ClsUtil.getCarUsingString(this.activity.getActivity(), carDataItem, "display_big");
            String string = this.activity.getString(2131886640);
            binding.menuOptionView.setSubContent(carUsingString);
            binding.menuOptionView.getTvSubContent().setTextColor(this.activity.getColor(carUsingString.equals(string) ? 2131099776 : 2131099773));
        } else {
            String operationStatusCd = carDataItem.getOperationStatusCd();
            operationStatusCd.getClass();
            String string;
            // Codes "100", "200" and "300" each map to their own string, and only "100" gets a
            // different text colour. Any other code falls back to the same string and colour as
            // the matching usage text above.
            switch (operationStatusCd) {
                case "100":
                    binding.menuOptionView.getTvSubContent().setTextColor(this.activity.getColor(2131099772));
                    string = this.activity.getString(2131886328);
                    break;
                case "200":
                    binding.menuOptionView.getTvSubContent().setTextColor(this.activity.getColor(2131099776));
                    string = this.activity.getString(2131886329);
                    break;
                case "300":
                    binding.menuOptionView.getTvSubContent().setTextColor(this.activity.getColor(2131099776));
                    string = this.activity.getString(2131886330);
                    break;
                default:
                    binding.menuOptionView.getTvSubContent().setTextColor(this.activity.getColor(2131099776));
                    string = this.activity.getString(2131886640);
                    break;
            }
            // A non-empty status name from the data replaces the mapped string, but the colour
            // chosen from the code stays. The name must not be null here, or isEmpty throws.
            if (!carDataItem.getOperationStatusName().isEmpty()) {
                string = carDataItem.getOperationStatusName();
            }
            binding.menuOptionView.setSubContent(string);
        }
        // Both icon visibilities are set in each branch because holders are recycled and would
        // otherwise keep a previous row's state. In edit mode the remove icon appears only for
        // cars with isDeleteAvailable.
        if (this.activity.editMode) {
            binding.menuOptionView.getIvRemove().setVisibility(carDataItem.isDeleteAvailable() ? View.VISIBLE : View.GONE);
            binding.menuOptionView.getIvArrow().setVisibility(View.GONE);
            return;
        }
        binding.menuOptionView.getIvRemove().setVisibility(View.GONE);
        binding.menuOptionView.getIvArrow().setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder gets its two listeners once, here. They find their row through the holder's
        // layout position at click time, so a recycled holder needs no rewiring.
        View inflate = LayoutInflater.from(this.activity.getActivity()).inflate(2131493068, viewGroup, false);
        CarViewHolder2 carViewHolder = new CarViewHolder2(inflate);
        carViewHolder.itemView.setOnClickListener(new CarItemClickListener(this, carViewHolder, 0));
        carViewHolder.binding.menuOptionView.getIvRemove().setOnClickListener(new CarItemClickListener(this, carViewHolder, 1));
        return carViewHolder;
    }

    public void removeItem(int i) {
        // notifyItemRemoved animates just that row. Later rows shift down by one: removing index 1
        // from three items moves the former index 2 to index 1.
        this.items.remove(i);
        notifyItemRemoved(i);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<CarData> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
