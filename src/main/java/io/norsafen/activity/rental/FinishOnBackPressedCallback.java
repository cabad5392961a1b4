package io.norsafen.activity.rental;

import androidx.activity.OnBackPressedCallback;

public final class FinishOnBackPressedCallback extends OnBackPressedCallback {

    public final CarLicenseFinishActivity activity;

    public FinishOnBackPressedCallback(CarLicenseFinishActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {

        int defaultCode = CarLicenseFinishActivity.defaultCode;

        CarLicenseFinishActivity activity = this.activity;

        // -1 is Activity.RESULT_OK, the same result the buttons give.
        activity.setResult(-1);
        activity.finish();
    }
}
