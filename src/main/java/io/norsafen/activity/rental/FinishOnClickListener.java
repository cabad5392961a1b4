/*
 * Closes the activity it was built with, choosing the behaviour by mode. Modes 0 and 1 treat it as
 * a CarLicenseFinishActivity and finish with RESULT_OK. Any other mode treats it as a
 * RentalCarListActivity and finishes without setting a result. Each branch casts, so a mode that
 * does not match the activity's class throws ClassCastException.
 */
package io.norsafen.activity.rental;

import android.app.Activity;
import android.view.View;

import app.base.BaseActivity;

public final class FinishOnClickListener implements View.OnClickListener {

    public final BaseActivity activity;

    public final int mode;

    public FinishOnClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        final BaseActivity ___activity_arg = activity;

        switch (mode) {

            case 0 : {

                CarLicenseFinishActivity activity = (CarLicenseFinishActivity) ___activity_arg;

                activity.setResult(Activity.RESULT_OK);
                activity.finish();

                break;
            }

            case 1 : {

                CarLicenseFinishActivity activity = (CarLicenseFinishActivity) ___activity_arg;

                activity.setResult(Activity.RESULT_OK);
                activity.finish();

                break;
            }

            default : {

                RentalCarListActivity activity = (RentalCarListActivity) ___activity_arg;

                activity.finish();

                break;
            }
        }
    }
}
