/*
 * Lists past trouble-code scans for ObdDtcHistoryActivity, one setting_item row per scan, each
 * held by a HistoryViewHolder. Each row shows the scan's date and time, whether it was automatic
 * or manual, and either a no-codes notice or the number of codes found. setItems replaces the list
 * and redraws all rows.
 */
package io.norsafen.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.R;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.DtcHistory;

import java.util.ArrayList;
import java.util.List;

public final class DtcHistoryAdapter extends RecyclerView.Adapter {
    public final ObdDtcHistoryActivity activity;
    public final ArrayList items = new ArrayList();

    public DtcHistoryAdapter(ObdDtcHistoryActivity activity) {
        this.activity = activity;
    }

    public ObdDtcHistoryActivity.RecyclerViewItem getItem(int position) {
        return (ObdDtcHistoryActivity.RecyclerViewItem) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = ((HistoryViewHolder) holder);
        DtcHistory data = ((DtcHistory) getItem(position).getData());
        DtcHistoryAdapter adapter = viewHolder.adapter;

        // The device time is cut to yyyy-MM-dd, parsed back into a date and passed to getYYYYDDMM
        // with the activity as context, so the date text carries no time. The time is formatted
        // separately as HH:mm and joined after a space.
        String yearMonthDay = DateHelper.getYYYYDDMM(
            adapter.activity.getActivity(),
            DateHelper.getDate("yyyy-MM-dd", DateHelper.getDateByFormat(data.getDeviceTime(), "yyyy-MM-dd"))
        );

        String hourMinute = DateHelper.getDateByFormat(
            data.getDeviceTime(),
            "HH:mm"
        );

        viewHolder.binding.tvDescription.setText(
            yearMonthDay + " " + hourMinute
        );

        String scanMode = data.getScanMode();
        // Only AUTO and MANUAL set tvContent; any other scan mode leaves the text the view already
        // had.
        switch (scanMode) {
            case "AUTO":
                viewHolder.binding.tvContent.setText(
                    adapter.activity.getString(R.string.dtc_history_auto_scanned)
                );
                break;
            case "MANUAL":
                viewHolder.binding.tvContent.setText(
                    adapter.activity.getString(R.string.dtc_history_manual_scanned)
                );
                break;
        }

        // A null list and an empty list both count as no codes. Both branches set arrow
        // visibility, text, colour and typeface, because rows are recycled and would otherwise
        // keep the previous row's look.
        if (data.getDtc() == null || data.getDtc().isEmpty()) {
            viewHolder.binding.ivArrow.setVisibility(View.INVISIBLE);
            viewHolder.binding.tvSubContent.setText(R.string.dtc_no);
            viewHolder.binding.tvSubContent.setTextColor(adapter.activity.getColor(R.color.percent_yellow));
            viewHolder.binding.tvSubContent.setTypeface(null, Typeface.NORMAL);
        } else {
            viewHolder.binding.ivArrow.setVisibility(View.VISIBLE);
            // For a scan with three codes, the string is formatted with "3".
            viewHolder.binding.tvSubContent.setText(
                adapter.activity.getString(
                    R.string.dtc_history_detected_list,
                    String.valueOf(data.getDtc().size())
                )
            );
            viewHolder.binding.tvSubContent.setTextColor(adapter.activity.getColor(R.color.primary_red));
            viewHolder.binding.tvSubContent.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity.getActivity()).inflate(R.layout.setting_item, parent, false);
        return new HistoryViewHolder(this, itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<ObdDtcHistoryActivity.RecyclerViewItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
