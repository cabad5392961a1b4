package app.callback2;

import android.view.View;

import io.norsafen.activity.ConnectedFirmwareVersionActivity;
import io.norsafen.activity.ObdFirmwareUpdateActivity;
import io.norsafen.activity.VersionActivity;
import io.norsafen.vo.CarData;

/**
 * Click on the info (OBD, mode 0) or connected (mode 1) device row of a car: each device keeps
 * its versions on a screen of its own, which opens for the row's car.
 */
public final class VersionFirmwareClickListener implements View.OnClickListener {
    public final int mode;
    public final VersionActivity.VersionAdapter adapter;
    public final CarData carData;

    public VersionFirmwareClickListener(VersionActivity.VersionAdapter adapter, CarData carData, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.carData = carData;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 opens the OBD screen, and every other mode falls through to the connected device
        // screen.
        switch (mode) {
            case 0:
                // Only the car number is passed on, never the CarData itself.
                ObdFirmwareUpdateActivity.startActivity(adapter.activity, carData.getCarNum());
                break;
            default:
                // The version screen gives this row only to a car's "05" node.
                ConnectedFirmwareVersionActivity.startActivity(adapter.activity, carData.getCarNum());
                break;
        }
    }
}
