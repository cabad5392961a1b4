package io.norsafen.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.MainApi;
import app.base.BaseActivity;
import app.callback2.MultiActionClickListener2;
import app.callback2.SearchResultHolder;
import app.callback2.VehicleInfoBackCallback;
import app.callback2.VehicleInfoContinuation;
import app.callback2.VehicleInfoPagerAdapter;
import app.settings.listeners.ActionClickListener2;
import app.ui.binding.ItemSelectBinding;
import app.ui.binding.VehiclePagerBinding;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.VehicleCategory;

import java.util.ArrayList;
import java.util.List;

/*
 * SelectVehicleInfoActivity
 *
 * 제조사부터 한 단계씩 차량 분류를 골라 차량 모델을 찾고, "TAG_VEHICLE_INFO" 로 돌려주는 화면
 */
public class SelectVehicleInfoActivity extends BaseActivity {

    public VehiclePagerBinding binding;

    /** From "TAG_CAR_TYPE": 1 offers only the bike category, 0 every category. */
    public int carType;

    /** The category names picked so far, one a step. */
    public final ArrayList<String> stepList = new ArrayList<>();

    /** One list page a step, in step order, as the pager creates them. */
    public final List<RecyclerView> selectedItems = new ArrayList<>();

    public String[] stepTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VehiclePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        carType = getIntent().getIntExtra("TAG_CAR_TYPE", 0);
        stepTitles = new String[]{getString(R.string.vehicle_step_manufacturer), getString(R.string.vehicle_step_model),
                getString(R.string.vehicle_step_detail_model), getString(R.string.vehicle_step_year),
                getString(R.string.vehicle_step_fuel)};

        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 5));
        // System back goes to VehicleInfoBackCallback instead of finishing the screen directly.
        getOnBackPressedDispatcher().addCallback(this, new VehicleInfoBackCallback(this));
        binding.pagerVehicleInfo.setAdapter(new VehicleInfoPagerAdapter(this));

        // The first step lists the top categories.
        showProgress();
        // stepList is still empty here, so this request is for the first level of categories.
        MainApi.getVehicleCategory(stepList)
                .onSuccess(new VehicleInfoContinuation(this, 0), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    /**
     * Steps back one category, or closes the screen at the first step.
     */
    public void goBack() {
        // With no picks there is no earlier step, so back closes the screen without setting a
        // result.
        if (stepList.isEmpty()) {
            finish();
            return;
        }
        // After the last pick is removed, stepList.size() is the index of the step to show; with
        // two picks, back shows step 1 and the model title.
        stepList.remove(stepList.size() - 1);
        binding.customTitleLayout.setTitleText(stepTitles[stepList.size()]);
        binding.pagerVehicleInfo.setCurrentItem(stepList.size());
    }

    /**
     * Category rows; a tap adds the category to the steps and loads the next step.
     */
    public class BaseCategoryAdapter extends RecyclerView.Adapter<SearchResultHolder> {

        public final SelectVehicleInfoActivity activity = SelectVehicleInfoActivity.this;

        public final List<VehicleCategory> items;

        public BaseCategoryAdapter(List<VehicleCategory> items) {
            // A null list becomes an empty one, so the row count and binding never read null.
            this.items = items != null ? items : new ArrayList<>();
        }

        @NonNull
        @Override
        public SearchResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSelectBinding row = ItemSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SearchResultHolder(row.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull SearchResultHolder holder, int position) {
            holder.binding.txtName.setText(items.get(position).getCategoryName());
            // Action 10 is this screen's row tap. A new listener on each bind ties it to the
            // holder that now shows the row.
            holder.itemView.setOnClickListener(new ActionClickListener2(10, this, holder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** The first step's categories, shown as a grid. */
    public class CategoryAdapter extends BaseCategoryAdapter {
        public CategoryAdapter(List<VehicleCategory> items) {
            super(items);
        }
    }

    /** The later steps' models, shown as a list. */
    public class ModelAdapter extends BaseCategoryAdapter {
        public ModelAdapter(List<VehicleCategory> items) {
            super(items);
        }
    }
}
