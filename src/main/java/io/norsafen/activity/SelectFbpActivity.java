package io.norsafen.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.MainApi;
import app.base.BaseActivity;
import app.callback2.FbpPagerAdapter;
import app.callback2.MultiActionClickListener2;
import app.callback2.SearchResultHolder;
import app.callback2.SelectFbpBackCallback;
import app.callback2.SelectFbpContinuation;
import app.settings.listeners.ActionClickListener2;
import app.ui.binding.ItemSelectBinding;
import app.ui.binding.ViewPagerBinding;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.VehicleCategory;

import java.util.ArrayList;
import java.util.List;

/*
 * SelectFbpActivity
 *
 * 차량 분류를 한 단계씩 골라 OBD 펌웨어(FBP) 파일을 찾고, 파일 경로("TAG_URL")와 고른 분류
 * ("TAG_CATEGORIES")를 돌려주는 화면
 */
public class SelectFbpActivity extends BaseActivity {

    public ViewPagerBinding binding;

    /** The category names picked so far, one a step. */
    public final ArrayList<String> selectedItems = new ArrayList<>();

    /** The picked path as the title's back button walks it: the same list as selectedItems. */
    public final ArrayList<String> selectedPath = selectedItems;

    /** One list page a step, in step order, as the pager creates them. */
    public final ArrayList<RecyclerView> stepList = new ArrayList<>();

    public String[] stepTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        stepTitles = new String[]{getString(R.string.vehicle_step_manufacturer), getString(R.string.vehicle_step_model),
                getString(R.string.vehicle_step_detail_model), getString(R.string.vehicle_step_year),
                getString(R.string.vehicle_step_fuel)};

        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 4));
        getOnBackPressedDispatcher().addCallback(this, new SelectFbpBackCallback(this));
        binding.viewPager.setAdapter(new FbpPagerAdapter(this));

        // The first step lists the top categories.
        showProgress();
        // selectedItems is still empty here, so this request is for the first level of categories.
        MainApi.getObdCategory(selectedItems)
                .onSuccess(new SelectFbpContinuation(this, 0), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    /**
     * Shows the page of the step that comes after the picks made so far.
     */
    public void showStep() {
        // The step is capped at the last title, so extra picks still show the fuel step; with 5 or
        // 6 picks the step is 4 either way.
        int step = Math.min(selectedItems.size(), stepTitles.length - 1);
        binding.customTitleLayout.setTitleText(stepTitles[step]);
        // The picks are joined with " > ": two picks A and B show "A > B", and no picks show an
        // empty line.
        binding.txtDesc.setText(String.join(" > ", selectedItems));
        binding.viewPager.setCurrentItem(step);
    }

    /**
     * This only calls showStep, so a list refresh also resyncs the title, the path and the page.
     */
    public void refreshList() {
        showStep();
    }

    /**
     * Category rows of one step; the picked row gets a check mark before the next step loads.
     */
    public class FbpCategoryAdapter extends RecyclerView.Adapter<SearchResultHolder> {

        public final SelectFbpActivity activity = SelectFbpActivity.this;

        public final List<VehicleCategory> items;

        /**
         * NO_POSITION means no row is marked; only the row at selectedPosition shows the check.
         */
        public int selectedPosition = RecyclerView.NO_POSITION;

        public int previousPosition = RecyclerView.NO_POSITION;

        public FbpCategoryAdapter(List<VehicleCategory> items) {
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
            holder.binding.iconSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind, so action 9 always refers to the holder that
            // now shows this row.
            holder.itemView.setOnClickListener(new ActionClickListener2(9, this, holder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class CategoryAdapter extends FbpCategoryAdapter {
        public CategoryAdapter(List<VehicleCategory> items) {
            super(items);
        }
    }
}
