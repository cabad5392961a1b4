/*
 * Click handler for the connection-error info screen: code 0 closes it, 1 opens the system
 * Bluetooth settings, and any other code opens the system location-source settings, without
 * finishing this screen.
 */
package app.carkey.devicecheck;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import io.norsafen.activity.device_check.DeviceCheckConnectionErrorInfoActivity;

public final class ConnectionErrorInfoClickListener
        implements View.OnClickListener {

    public final int action;
    public final DeviceCheckConnectionErrorInfoActivity activity;

    public ConnectionErrorInfoClickListener(DeviceCheckConnectionErrorInfoActivity activity, int action) {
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
                this.activity.startActivity(new Intent(
                        Settings.ACTION_BLUETOOTH_SETTINGS));
                return;
            // Any code other than 0 and 1, negative ones included, falls through to the location
            // settings.
            default:
                this.activity.startActivity(new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
        }
    }
}
