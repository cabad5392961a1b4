package ui;

import android.app.Activity;

import java.util.List;

import app.api.AuthApi;
import app.config2.MemberSession;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.R;
import io.norsafen.activity.VerifyPhoneNumActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CountryCode;
import io.norsafen.vo.Member;

/**
 * Steps of the phone number verification screen: 0 shows the country list's entry for the
 * member's country, 1 reloads the member after the number was saved, 2 keeps that member and
 * closes with RESULT_OK, 3 opens the code input once a code was sent, and any other mode marks the
 * code as verified.
 */
public final class VerifyPhoneNumContinuation implements Continuation {
    public final VerifyPhoneNumActivity activity;
    public final int mode;

    public VerifyPhoneNumContinuation(VerifyPhoneNumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        VerifyPhoneNumActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.hideProgress();
                activity.countryList = (List) task.getResult();
                // Cleared first, so a list without the member's country code leaves no stale
                // country; refreshCountryInfo then sees null.
                activity.country = null;
                // A null result leaves the country null instead of failing.
                if (activity.countryList != null) {
                    for (Object item : activity.countryList) {
                        CountryCode countryCode = (CountryCode) item;
                        if (countryCode.getCountryCodeNumeric() == activity.countryCodeNumeric) {
                            activity.country = countryCode;
                            break;
                        }
                    }
                }
                activity.refreshCountryInfo();
                return null;
            }
            case 1:
                // The saved number changes the member's auth status, so the member is fetched again.
                return AuthApi.loginByToken();
            case 2: {
                activity.hideProgress();
                // Expects the previous task to hold an ApiResponse whose data is a Member; the
                // member is stored before the screen closes.
                MemberSession.setMember((Member) ((ApiResponse) task.getResult()).getData());
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return null;
            }
            case 3:
                activity.hideProgress();
                // Marks that a code was sent. The code field and verify button are unlocked only
                // from this point.
                activity.codeRequested = true;
                activity.binding.btnPhoneRequestCode.setText(activity.getString(R.string.auth_verificated_phone_code));
                activity.binding.etCode.setEnabled(true);
                activity.binding.btnVerifyCode.setEnabled(true);
                activity.binding.etCode.requestFocus();
                return null;
            default:
                activity.hideProgress();
                // The verified code is kept; the number can be saved only with it.
                activity.lastCode = activity.verifyCode;
                // Once verified, the code input and verify button are locked, so the kept code
                // matches what the field shows; only Done stays enabled.
                activity.binding.etCode.setEnabled(false);
                activity.binding.btnVerifyCode.setEnabled(false);
                activity.binding.btnDone.setEnabled(true);
                return null;
        }
    }
}
