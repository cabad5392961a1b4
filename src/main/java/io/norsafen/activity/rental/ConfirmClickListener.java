/*
 * Handles the two buttons of CarLicenseWriteActivity. Mode 0 closes the activity with
 * RESULT_CANCELED. Any other mode builds a license number and name tag from the activity's fields
 * and asks the server to check them for the chosen rental company. For a Korean license the number
 * comes from the region and the three fields, and the name tag comes from the member session.
 * Otherwise both values come from the two foreign-license fields. Success is handled on the UI
 * thread by ActionContinuation, and the chain ends in BoltsUtils' result continuation.
 */
package io.norsafen.activity.rental;

import android.app.Activity;
import android.view.View;

import java.util.Locale;

import app.api.InfoApi;
import app.bus.VocLogger;
import app.config2.MemberSession;
import app.settings.listeners.ActionContinuation;

import io.norsafen.util.BoltsUtils;

import bolts.Task;

public final class ConfirmClickListener implements View.OnClickListener {

    public final CarLicenseWriteActivity activity;

    public final int mode;

    public ConfirmClickListener(CarLicenseWriteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        final CarLicenseWriteActivity ___activity_arg = activity;

        // Any mode other than 0 submits; the activity builds its submit listener with mode 1.
        switch (mode) {

            case 0 : {
                CarLicenseWriteActivity activity = ___activity_arg;

                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();

                break;
            }

            default : {

                String licenseNumber, nameTag;

                final CarLicenseWriteActivity activity = ___activity_arg;

                // Hides any error left from an earlier attempt before the new request is sent.
                activity.errorText.setVisibility(View.INVISIBLE);

                if (activity.isKoreaLicense) {

                    // Same pieces in the same order as the 20100 path, region first: 11, "22",
                    // "333333", "44" gives "11-22-333333-44".
                    String licenseNumberFormat = "%d-%s-%s-%s";

                    Locale locale = Locale.getDefault();

                    int region = activity.selectedRegion;

                    // 면허번호
                    licenseNumber = String.format(locale, licenseNumberFormat, region, activity.licenseFirstField.getText().toString(), activity.licenseSecondField.getText().toString(), activity.licenseThirdField.getText().toString());

                    // 사용자 Name Tag
                    nameTag = MemberSession.member().getNameTag();

                } else {

                    // 외국인 면허번호 등록
                    licenseNumber = activity.foreignLicenseField.getText().toString();

                    nameTag = activity.nameTagField.getText().toString();
                }

                // The number is logged in the same format that is sent, so the log shows exactly
                // what the server received.
                VocLogger.info("ACT_CarLicenseWrite", "licenseNumber => " + licenseNumber);

                InfoApi
                .getRentalCarAuthentication(activity.rentalCompany.getCompanyId(), licenseNumber, nameTag)
                .onSuccess(new ActionContinuation(activity, licenseNumber, nameTag, 4), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));

                break;
            }
        }
    }
}
