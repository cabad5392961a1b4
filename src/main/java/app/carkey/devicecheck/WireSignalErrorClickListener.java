/*
 * Click handler for the wire-signal error screen: code 0 closes it, 1 opens the wire-signal error
 * info screen, and any other code restarts the wire-signal check for the same car.
 */
package app.carkey.devicecheck;

import android.view.View;

import io.norsafen.activity.device_check.DeviceCheckWireSignalActivity;
import io.norsafen.activity.device_check.DeviceCheckWireSignalErrorActivity;
import io.norsafen.activity.device_check.DeviceCheckWireSignalErrorInfoActivity;

public final class WireSignalErrorClickListener
        implements View.OnClickListener {

    public final int action;
    public final DeviceCheckWireSignalErrorActivity activity;

    public WireSignalErrorClickListener(DeviceCheckWireSignalErrorActivity activity, int action) {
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
                DeviceCheckWireSignalErrorInfoActivity.startActivity(this.activity.getActivity());
                return;
            default:
                // The retry starts the new check first and then finishes this error screen,
                // whereas the info path leaves it open.
                DeviceCheckWireSignalActivity.startActivity(this.activity.getActivity(),
                        this.activity.car.getCarNum());
                this.activity.finish();
                return;
        }
    }
}
