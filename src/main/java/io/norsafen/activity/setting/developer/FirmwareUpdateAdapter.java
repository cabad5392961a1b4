/*
 * Binds the activity's RecyclerViewItem rows to firmware row views. Each bind fills the texts from
 * the entry's FirmwareInfo and puts one placeholder string in place of any missing field. It shows
 * the device and feature line only for type 0 rows, and puts an icon on the entry whose feature
 * and versions equal the activity's installed ones. Click handling is wired once per created view,
 * not on every bind.
 */
package io.norsafen.activity.setting.developer;

import app.developer.FirmwareViewHolder;
import app.settings.listeners.ActionClickListener2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.vo.FirmwareInfo;

import java.util.ArrayList;

/**
 * Shows the filtered firmware list. Tapping a row asks to install that firmware.
 */
public final class FirmwareUpdateAdapter extends RecyclerView.Adapter {

    public static final int ITEM_TYPE_ITEM_TITLE = 0;
    public static final int ITEM_TYPE_ITEM = 1;

    /**
     * Raw list of RecyclerViewItem that the activity copied for this adapter, so later changes to
     * the activity's items don't reach it.
     */
    public final ArrayList items;

    public final DeveloperFirmwareUpdateSelectActivity activity;

    public FirmwareUpdateAdapter(DeveloperFirmwareUpdateSelectActivity activity, ArrayList mItems) {
        this.activity = activity;
        this.items = mItems;
    }

    /**
     * The cast is unchecked because the list is raw; an element of any other type fails here.
     */
    public DeveloperFirmwareUpdateSelectActivity.RecyclerViewItem getItem(int position) {
        return (DeveloperFirmwareUpdateSelectActivity.RecyclerViewItem)this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Every holder comes from onCreateViewHolder, which builds a FirmwareViewHolder whatever
        // the view type.
        FirmwareViewHolder viewHolder = (FirmwareViewHolder) holder;
        DeveloperFirmwareUpdateSelectActivity.RecyclerViewItem item = getItem(position);
        FirmwareInfo firmwareInfo = item.getInfo();

        // Nothing is set for an item that has no info.
        if( firmwareInfo != null ) {
            // Each missing field falls back to the same placeholder string resource.
            final String deviceName = firmwareInfo.getDeviceName() == null ? activity.getString(2131887315) : firmwareInfo.getDeviceName();
            final String featureName = firmwareInfo.getFeatureName() == null ? activity.getString(2131887315) : firmwareInfo.getFeatureName();
            final String featureId = firmwareInfo.getFeatureId() == null ? activity.getString(2131887315) : firmwareInfo.getFeatureId();
            final String version = firmwareInfo.getDisplayVer() == null ? activity.getString(2131887315) : firmwareInfo.getDisplayVer();
            final String serverFw = firmwareInfo.getVersion() == null ? activity.getString(2131887315) : String.valueOf(firmwareInfo.getVersion());
            final String registerDate = firmwareInfo.getRegDt() == null ? activity.getString(2131887315) : firmwareInfo.getRegDt();
            final String major = firmwareInfo.getLatestVerMajor() == null ? activity.getString(2131887315) : String.valueOf(firmwareInfo.getLatestVerMajor());
            final String minor = firmwareInfo.getLatestVerMinor() == null ? activity.getString(2131887315) : String.valueOf(firmwareInfo.getLatestVerMinor());

            if (item.getType() == ITEM_TYPE_ITEM_TITLE) {
                viewHolder.binding.txtDeviceNameAndFeatureName.setText( deviceName + " / " + featureName + "(" + featureId + ")" );
                viewHolder.binding.txtDeviceNameAndFeatureName.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.txtDeviceNameAndFeatureName.setVisibility(View.GONE);
            }

            // Shown as version, then major.minor: version 12, major 1 and minor 3 give "12(1.3)".
            viewHolder.binding.txtVersion.setText( serverFw + "(" + major + "." + minor + ")" );

            viewHolder.binding.txtVersionDp.setText( version );
            viewHolder.binding.txtRegisterDate.setText( registerDate );

            if( firmwareInfo.getDescription() == null || firmwareInfo.getDescription().isEmpty() ) {
                viewHolder.binding.txtDescription.setVisibility(View.GONE);
            } else {
                viewHolder.binding.txtDescription.setVisibility(View.VISIBLE);
                viewHolder.binding.txtDescription.setText(firmwareInfo.getDescription());
            }

            // Marks the entry matching the installed firmware
            int icon = 0;
            // All three numbers must equal the activity's. The activity sets either currentVersion
            // or the major/minor pair and leaves the other at 0, so an installed 1.3 with no
            // single version matches only entries with version 0, major 1 and minor 3.
            if( activity.featureId.equalsIgnoreCase(firmwareInfo.getFeatureId())
                    && firmwareInfo.getVersion() != null && activity.currentVersion == firmwareInfo.getVersion().intValue()
                    && firmwareInfo.getLatestVerMajor() != null && activity.currentVerMajor == firmwareInfo.getLatestVerMajor().intValue()
                    && firmwareInfo.getLatestVerMinor() != null && activity.currentVerMinor == firmwareInfo.getLatestVerMinor().intValue()) {
                icon = 2131231012;
            }
            // Applied on every bind, with 0 meaning no drawable, so a recycled view drops the icon
            // an earlier row left on it.
            viewHolder.binding.txtVersionDp.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View view = ((LayoutInflater)LayoutInflater.from(this.activity.getActivity())).inflate(2131493077, parent, false);
        FirmwareViewHolder viewHolder = new FirmwareViewHolder(view);

        // Kind 2 confirms and then installs the row's firmware on the screen's device.
        viewHolder.binding.clFirmwareUpdate.setOnClickListener(new ActionClickListener2(2, this, viewHolder));

        return viewHolder;
    }

}
