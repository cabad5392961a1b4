/*
 * Handles the two click actions on the auto-door settings screen: action 0 simply closes it, and
 * any other action returns the car number to the caller with result code 5800 before closing.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import io.norsafen.activity.setting.AutoDoorSettingsActivity;

public final class AutoDoorSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final AutoDoorSettingsActivity activity;
    public AutoDoorSettingsClickListener(AutoDoorSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AutoDoorSettingsActivity act = this.activity;
        switch (action) {
            case 0:
                act.finish();
                break;
            default:
                Intent intent = new Intent();
                intent.putExtra("TAG_CAR_NUM", act.car.getCarNum());
                // The result must be set before finish() so the caller receives the car number
                // extra.
                act.setResult(5800, intent);
                act.finish();
                break;
        }
    }
}
