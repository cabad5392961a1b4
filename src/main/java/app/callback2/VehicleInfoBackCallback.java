/*
 * Back-press handler, enabled from construction, that passes every back press on the vehicle info
 * screen to the activity's goBack().
 */
package app.callback2;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.SelectVehicleInfoActivity;

public final class VehicleInfoBackCallback extends OnBackPressedCallback {

    public final SelectVehicleInfoActivity activity;

    public VehicleInfoBackCallback(final SelectVehicleInfoActivity activity) {
        super(true);
        this.activity = activity;
    }

    public void handleOnBackPressed() {
        this.activity.goBack();
    }
}
