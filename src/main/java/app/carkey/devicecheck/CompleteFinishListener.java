/*
 * Click handler for the device-check completion screen: whatever action code it was built with, a
 * click finishes the activity it holds.
 */
package app.carkey.devicecheck;

import android.view.View;

import io.norsafen.activity.device_check.DeviceCheckCompleteActivity;

public final class CompleteFinishListener
        implements View.OnClickListener {

    public final int action;
    public final DeviceCheckCompleteActivity activity;

    public CompleteFinishListener(DeviceCheckCompleteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and every other code take the same path, so the action value never changes the
        // outcome.
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
