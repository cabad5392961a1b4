/*
 * Click handler for the debug screen: kind 0 closes the activity, and any other kind opens the
 * request picker. Before showing the picker it checks, in order, that a smart key node exists,
 * that the car's node uses ECC encryption and that the node is connected, with a different toast
 * for each failure. The picked item index goes to RequestCallback kind 0, which opens the matching
 * input dialog.
 */
package app.settings.listeners;

import android.view.View;

import app.popup.DialogBuilder;
import io.norsafen.activity.setting.AchakeyDebugActivity;

public final class DebugClickListener implements View.OnClickListener {
    public final int kind;
    public final AchakeyDebugActivity activity;

    public DebugClickListener(AchakeyDebugActivity achakeyDebugActivity, int i) {
        this.kind = i;
        this.activity = achakeyDebugActivity;
    }

    @Override
    public final void onClick(View view) {
        AchakeyDebugActivity achakeyDebugActivity = this.activity;
        switch (this.kind) {
            case 0:
                achakeyDebugActivity.finish();
                return;
            default:
                if (achakeyDebugActivity.smartKeyNode == null) {
                    achakeyDebugActivity.showToast(2131887101);
                    return;
                } else if (!achakeyDebugActivity.car.getAchakeyNode().isEncTypeEcc()) {
                    achakeyDebugActivity.showToast(2131887102);
                    return;
                } else if (achakeyDebugActivity.smartKeyNode.isConnected()) {
                    String[] strArr = new String[]{"VehicleStatus", "CustomData"};
                    // The array order fixes the index that RequestCallback receives: 0 for
                    // VehicleStatus and 1 for CustomData.
                    DialogBuilder.create(achakeyDebugActivity.getActivity()).setTitle("Request List").setItems(strArr).setCanceledOnTouchOutside(true).setNegativeButton(2131886260).show().onSuccess(new RequestCallback(achakeyDebugActivity, 0));
                    return;
                } else {
                    achakeyDebugActivity.showToast(2131886341);
                    return;
                }
        }
    }
}
