package app.callback2;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.DeviceManageActivity;

/**
 * Back on the device management screen: leaves delete mode first, and closes the screen when it
 * is not in delete mode.
 */
public final class DeviceManageBackCallback extends OnBackPressedCallback {

    public final DeviceManageActivity activity;

    public DeviceManageBackCallback(DeviceManageActivity activity) {
        // Enabled from creation, so it takes back presses until it is disabled.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        DeviceManageActivity activity = this.activity;
        if (activity.allowDelete) {
            activity.allowDelete = false;
            // Both the button and the list are redrawn so rows drop their delete state.
            activity.refreshDeleteButton();
            activity.deviceAdapter.refreshAdapter();
        } else {
            activity.finish();
        }
    }
}
