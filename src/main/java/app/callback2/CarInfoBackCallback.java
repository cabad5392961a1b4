/*
 * Closes the car info screen on back press; the callback is created enabled, so it handles every
 * back press while it is registered.
 */
package app.callback2;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.CarInfoActivity;

public final class CarInfoBackCallback extends OnBackPressedCallback {

    public final CarInfoActivity activity;

    public CarInfoBackCallback(CarInfoActivity carInfoActivity) {
        super(true);
        this.activity = carInfoActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
