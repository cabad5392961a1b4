/*
 * Holds one history row built from the setting_item layout. It hides the remove icon, thumbnail,
 * arrow text and switch that the shared layout carries, and sets the fixed text sizes, colours and
 * padding once at creation. Row clicks go to MultiActionClickListener2 with action 1.
 */
package io.norsafen.activity;

import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SettingItemBinding;
import app.callback2.MultiActionClickListener2;

import io.norsafen.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final DtcHistoryAdapter adapter;
    public final SettingItemBinding binding;

    public HistoryViewHolder(DtcHistoryAdapter adapter, View item) {
        super(item);
        this.adapter = adapter;
        this.binding = SettingItemBinding.bind(item);

        binding.ivRemove.setVisibility(View.GONE);
        binding.ivThumb.setVisibility(View.GONE);
        binding.tvArrow.setVisibility(View.GONE);
        binding.switchView.setVisibility(View.GONE);
        binding.tvDescription.setTextColor(adapter.activity.getColor(R.color.percent_yellow));
        binding.tvDescription.setTypeface(null, Typeface.BOLD);
        binding.tvDescription.setTextSize(16F);
        binding.tvContent.setTextColor(adapter.activity.getColor(R.color.primary_gray));
        binding.tvContent.setTextSize(13F);
        binding.tvContent.setPadding(0, 20, 0, 0);
        // This colour is only a starting value; DtcHistoryAdapter sets tvSubContent's colour again
        // on every bind.
        binding.tvSubContent.setTextColor(adapter.activity.getColor(R.color.percent_yellow));
        binding.tvSubContent.setTextSize(22F);

        item.setOnClickListener(
            new MultiActionClickListener2(
                this,
                1
            )
        );
    }
}
