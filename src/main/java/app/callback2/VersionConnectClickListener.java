package app.callback2;

import android.view.View;

import app.popup.DialogBuilder;
import app.settings.listeners.ActionContinuation;

import bolts.Task;

import db.CarRepository;

import io.norsafen.R;
import io.norsafen.activity.VersionActivity;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

/**
 * Click on a smart key's firmware row: when a newer firmware exists for the feature, asks and then
 * hands the update to ActionContinuation step 12, which sends the feature's latest firmware to
 * the smart key.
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
        // With no newer firmware the click does nothing, not even showing the dialog.
        if (!hasUpdate) {
            return;
        }
        // The car is found by the node's MAC address; with no stored car there is no update.
        CarData car = CarRepository.getCarByMacAddr(node.getMacAddr());
        // Only the user's own car may be updated; the row shows no update action for others.
        if (car == null || !car.isMyCar()) {
            return;
        }
        // onSuccess runs step 12 on the UI thread only if the dialog's task succeeds; a failed or
        // cancelled task skips it.
        DialogBuilder.create(adapter.activity.getActivity())
                .setTitle(R.string.firmware_update)
                .setMessage(R.string.dialog_warning_update)
                .setNegativeButton(2131886260)
                .setPositiveButton(2131887127)
                .show()
                .onSuccess(new ActionContinuation(adapter, node, feature, 12), Task.UI_THREAD_EXECUTOR);
    }
}
