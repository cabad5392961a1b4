/*
 * Click handler for the developer car settings screen; the action code fixed at construction picks
 * the button. Action 0 closes the screen, and actions 1 to 4 open the firmware update, Achakey,
 * OBD and connection-check screens for the current car number. Any other value opens key
 * reordering.
 */
package app.developer;

import android.content.Intent;
import android.view.View;

import io.norsafen.activity.device_check.DeviceCheckConnectionActivity;
import io.norsafen.activity.obd_test.DeveloperObdActivity;
import io.norsafen.activity.setting.developer.DeveloperAchakeyActivity;
import io.norsafen.activity.setting.developer.DeveloperCarSettingsActivity;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateActivity;
import io.norsafen.activity.setting.developer.DeveloperKeyReorderActivity;

public final class DeveloperCarSettingsClickListener implements View.OnClickListener {

    public final int action;
    public final DeveloperCarSettingsActivity activity;

    public DeveloperCarSettingsClickListener(DeveloperCarSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeveloperCarSettingsActivity activity = this.activity;
        // Every case except close reads activity.car, so the car must be loaded before those
        // buttons are tapped.
        switch (action) {

            case 0: {
                activity.finish();
                return;
            }

            case 1: {
                DeveloperFirmwareUpdateActivity.startActivity(activity, activity.car.getCarNum());
                return;
            }

            case 2: {
                DeveloperAchakeyActivity.startActivity(activity, activity.car.getCarNum());
                return;
            }

            case 3: {
                DeveloperObdActivity.startActivity(activity, activity.car.getCarNum());
                return;
            }

            case 4: {
                DeviceCheckConnectionActivity.startActivity(activity, activity.car.getCarNum());
                return;
            }

            // Key reordering is started with a hand-built intent that carries the car number under
            // the TAG_CAR_NUM extra, rather than through a startActivity helper.
            default: {
                Intent intent = new Intent(activity, DeveloperKeyReorderActivity.class);
                intent.putExtra("TAG_CAR_NUM", activity.car.getCarNum());

                activity.startActivity(intent);
                return;
            }
        }
    }
}
