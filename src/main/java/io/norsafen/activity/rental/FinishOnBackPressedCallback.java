/*
 * Handles the back gesture on CarLicenseFinishActivity. It is created enabled with super(true), so
 * it handles back from the moment it is added and closes the screen with RESULT_OK.
 */
package io.norsafen.activity.rental;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class FinishOnBackPressedCallback extends OnBackPressedCallback {

    public final CarLicenseFinishActivity activity;

    public FinishOnBackPressedCallback(CarLicenseFinishActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {

        CarLicenseFinishActivity activity = this.activity;

        // The buttons give the same result.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
