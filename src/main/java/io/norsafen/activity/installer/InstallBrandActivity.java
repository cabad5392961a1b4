/*
 * Lists vehicle brands for one Node. onCreate shows progress and requests the brand list from the
 * server. On success, TaskContinuation action 1 runs on the UI thread under the activity's
 * cancellation token, and the chain ends in BoltsUtils' result continuation. BrandAdapter shows
 * each Brand as a settings row, and a tap goes to ActionClickListener2 action 14 with the holder
 * and that brand.
 */
package io.norsafen.activity.installer;

import app.api.ServerRequests;
import app.base.BaseActivity;
import app.ui.binding.BrandListBinding;
import app.ui.binding.SettingItemBinding;
import bolts.Task;
import app.install.callback.BrandClickListener;
import app.install.callback.TaskContinuation;
import app.settings.listeners.ActionClickListener2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Brand;
import io.norsafen.vo.Node;

import java.util.ArrayList;
import java.util.List;

public class InstallBrandActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public BrandListBinding binding;
    public Node node;

    public static void startActivity(BaseActivity act, Node node) {
        Intent intent = new Intent(act, InstallBrandActivity.class);
        intent.putExtra("TAG_NODE", node);
        act.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BrandListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customTitleLayout.onStartImgClickListener(new BrandClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new BrandClickListener(this, 1));
        node = (Node) getIntent().getSerializableExtra("TAG_NODE");
        binding.rcvBrand.setLayoutManager(new LinearLayoutManager(getActivity()));
        showProgress();
        // onSuccess is skipped when the request fails or is cancelled. continueWithTask still gets
        // the task, so failures reach the BoltsUtils continuation.
        ServerRequests.getBrandList().onSuccess(new TaskContinuation(this, 1), Task.UI_THREAD_EXECUTOR, getCancellationToken()).continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    public class BrandAdapter extends RecyclerView.Adapter<InstallBrandViewHolder> {

        public final InstallBrandActivity activity = InstallBrandActivity.this;
        public final ArrayList<Brand> brands;

        public BrandAdapter(List<Brand> brands) {
            // Copied, so later changes to the caller's list do not change what the adapter shows.
            this.brands = new ArrayList<>(brands);
        }

        @Override
        public int getItemCount() {
            return brands.size();
        }

        @Override
        public void onBindViewHolder(InstallBrandViewHolder holder, int position) {
            Brand brand = brands.get(position);
            SettingItemBinding item = holder.binding;
            // The listener is rebuilt on every bind, because recycled holders must point at the
            // brand now at this position.
            item.getRoot().setOnClickListener(new ActionClickListener2(14, holder, brand));
            // The row layout is a generic settings item. Only the arrow, thumbnail and name are
            // shown, and the other controls are hidden on every bind.
            item.ivArrow.setVisibility(View.VISIBLE);
            item.switchView.setVisibility(View.GONE);
            item.tvArrow.setVisibility(View.GONE);
            item.ivThumb.setImage(brand.getBrandThumbnailImage(), 2131231416);
            item.tvContent.setText(brand.getBrandName());
            item.tvSubContent.setVisibility(View.GONE);
            item.tvDescription.setVisibility(View.GONE);
        }

        @Override
        public InstallBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131493115, parent, false);
            return new InstallBrandViewHolder(this, view);
        }
    }
}
