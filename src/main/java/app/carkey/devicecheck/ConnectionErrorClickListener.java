/*
 * Click handler for the connection-error screen, where the action code fixed at construction
 * decides what a click does: 0 closes the screen, 1 opens the error-info screen, and any other
 * code starts the connection check again for the same car.
 */
package app.carkey.devicecheck;

import android.view.View;

import io.norsafen.activity.device_check.DeviceCheckConnectionActivity;
import io.norsafen.activity.device_check.DeviceCheckConnectionErrorActivity;
import io.norsafen.activity.device_check.DeviceCheckConnectionErrorInfoActivity;

public final class ConnectionErrorClickListener
        implements View.OnClickListener {

    public final int action;
    public final DeviceCheckConnectionErrorActivity activity;

    public ConnectionErrorClickListener(DeviceCheckConnectionErrorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                DeviceCheckConnectionErrorInfoActivity.startActivity(this.activity.getActivity());
                return;
            default:
                // The retry reads the car number from the error activity's car field, so that
                // field must already be set; unlike case 0, this path does not finish the error
                // screen here.
                DeviceCheckConnectionActivity.startActivityWithTransition(this.activity.getActivity(),
                        this.activity.car.getCarNum());
                return;
        }
    }
}
