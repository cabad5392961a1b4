/*
 * Lists the rental car companies returned by InfoApi.getRentalCarList in a RecyclerView and
 * reloads them on every onResume. The success continuation, RentalCarResultCallback, runs on the
 * UI thread, and the chain ends in BoltsUtils' result continuation. RentalCarAdapter binds each
 * RentalCarCompanyVO to a row with an image loaded from its URL, a status icon and the company
 * name.
 */
package io.norsafen.activity.rental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.api.InfoApi;
import app.base.BaseActivity;
import app.settings.listeners.ActionClickListener2;
import app.ui.binding.RentalListBinding;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.RentalCarCompanyVO;

import java.util.List;

import bolts.Task;

public class RentalCarListActivity extends BaseActivity {

    public static final int defaultCode = 0;

    /**
     * An inner class, so it can use the activity's resources and getActivity(); statusTexts is
     * read once, when the adapter is built.
     */
    public class RentalCarAdapter extends RecyclerView.Adapter {

        public final RentalCarListActivity activity = RentalCarListActivity.this;

        public final List items;

        public int selectedIndex = 0;

        public final String[] statusTexts = getResources().getStringArray(R.array.rental_status_array);

        public RentalCarAdapter(List<RentalCarCompanyVO> items) {
            this.items = items;
        }

        public RentalCarCompanyVO getItem(int position) {
            return (RentalCarCompanyVO) items.get(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            CarItemViewHolder viewHolder = (CarItemViewHolder) holder;
            RentalCarCompanyVO item = getItem(position);

            // The load is skipped when the URL contains the segment "/null/", so Glide is not
            // called for that row.
            if (!item.getImageUrl().contains("/null/")) {
                Glide.with(getActivity())
                .load(item.getImageUrl())
                .into(viewHolder.imageFirst);
            }

            // Status 100 gives the priority icon, 200 the done icon, and every other code the
            // close icon.
            int statusCd = item.getStatusCd();

            if (statusCd == 100) {
                viewHolder.imageSecond.setImageResource(R.drawable.ic_priority_high_primary_24dp);
            } else if (statusCd == 200) {
                viewHolder.imageSecond.setImageResource(R.drawable.ic_done_grey_24dp);
            } else {
                viewHolder.imageSecond.setImageResource(R.drawable.ic_close_grey_24dp);
            }

            viewHolder.textLabel.setText(item.getComName());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with parent so the row gets its layout params, but not attached;
            // RecyclerView attaches it itself.
            View layoutRoot = LayoutInflater.from(getActivity())
                                       .inflate(R.layout.car_rental_list_item, parent, false);

            RecyclerView.ViewHolder viewHolder = new CarItemViewHolder(layoutRoot);
            // One listener per holder, made when the holder is created rather than on each bind,
            // and given the holder itself rather than a fixed position.
            viewHolder.itemView.setOnClickListener(new ActionClickListener2(5, this, viewHolder));

            return viewHolder;
        }
    }

    public RentalListBinding binding;

    public final void loadRentalCarList() {
        // Runs on each resume, so the title listener and the layout manager are set again every
        // time; FinishOnClickListener mode 2 finishes this activity without setting a result.
        binding.customTitleLayout.onStartImgClickListener(new FinishOnClickListener(this, 2));

        binding.rcvRentalList.setLayoutManager(new LinearLayoutManager(getActivity()));

        InfoApi
        .getRentalCarList()
        .onSuccess(new RentalCarResultCallback(this, 0), Task.UI_THREAD_EXECUTOR)
        .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RentalListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();

        loadRentalCarList();
    }
}
