package app.callback2;

import android.view.View;

import app.base.BaseActivity;

import db.CarRepository;

import io.norsafen.activity.ObdFirmwareUpdateActivity;
import io.norsafen.activity.VersionActivity;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

/**
 * Click on a car's device firmware row: when a newer firmware exists for the feature, opens the
 * firmware update screen of the car that holds the device.
 */
public final class VersionConnectClickListener implements View.OnClickListener {
    public final VersionActivity.VersionAdapter adapter;
    public final Node node;
    public final boolean hasUpdate;
    public final Node.Feature feature;

    public VersionConnectClickListener(VersionActivity.VersionAdapter adapter, Node node, boolean hasUpdate, Node.Feature feature) {
        this.adapter = adapter;
        this.node = node;
        this.hasUpdate = hasUpdate;
        this.feature = feature;
    }

    @Override
    public void onClick(View view) {
        if (!hasUpdate) {
            return;
        }
        CarData car = CarRepository.getCarByMacAddr(node.getMacAddr());
        // Only the user's own car may be updated; the row shows no update action for others.
        if (car == null || !car.isMyCar()) {
            return;
        }
        ObdFirmwareUpdateActivity.startActivity((BaseActivity) view.getContext(), car.getCarNum());
    }
}
