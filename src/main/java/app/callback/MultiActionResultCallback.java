package app.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.auth.signup.PhoneSignupFragment;
import app.auth.signup.SignupStep1Fragment;

import io.norsafen.vo.CountryCode;

/**
 * Takes the country picked on the country list screen (extra "TAG_COUNTRY") back to the signup
 * step that asked for it: 26 the first signup step, 27 (or any other mode) the SNS phone step. A
 * cancelled pick leaves the country unchanged.
 */
public final class MultiActionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final Object target;

    /**
     * target must be a SignupStep1Fragment for mode 26 and a PhoneSignupFragment for any other
     * mode.
     */
    public MultiActionResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // The country list answers a pick with result code 2700; backing out brings no data.
        if (result.getResultCode() != 2700 || data == null) {
            return;
        }
        // The extra must hold a CountryCode; any other serializable type throws ClassCastException
        // here.
        CountryCode country = (CountryCode) data.getSerializableExtra("TAG_COUNTRY");
        if (country == null) {
            return;
        }
        // mode alone picks the cast of target; a target of the other fragment type throws
        // ClassCastException.
        switch (mode) {
            case 26: {
                SignupStep1Fragment fragment = (SignupStep1Fragment) target;
                fragment.country = country;
                fragment.updateCountryInfo();
                break;
            }
            default: {
                PhoneSignupFragment fragment = (PhoneSignupFragment) target;
                fragment.country = country;
                fragment.showCountry();
                break;
            }
        }
    }
}
