/*
 * Hides the keyboard through CarLicenseWriteActivity.hideKeyboard when a watched view is touched.
 * Mode 0, used for the region spinner, acts only if the touched view is a Spinner. Other modes,
 * used for the form layout, act on any touch. It returns false, so the touch is not consumed and
 * the view still handles it, for example by opening the spinner.
 */
package io.norsafen.activity.rental;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

public final class LicenseTouchListener implements View.OnTouchListener {

    public final CarLicenseWriteActivity activity;

    public final int mode;

    public LicenseTouchListener(CarLicenseWriteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        final CarLicenseWriteActivity ___activity_arg = activity;

        switch (mode) {

            case 0 : {
                CarLicenseWriteActivity activity = ___activity_arg;

                if (view instanceof Spinner) {
                    activity.hideKeyboard();
                }

                break;
            }

            default : {
                CarLicenseWriteActivity activity = ___activity_arg;

                activity.hideKeyboard();

                break;
            }
        }

        return false;
    }
}
