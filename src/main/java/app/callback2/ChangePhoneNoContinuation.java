package app.callback2;

import android.widget.Toast;

import app.config2.MemberSession;
import app.popup.DialogBuilder;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.ChangePhoneNoActivity;
import io.norsafen.vo.CountryCode;
import io.norsafen.vo.Member;

import java.util.List;

/**
 * Steps of the phone number change screen: 1 keeps the saved number in the member session and
 * closes the screen, 2 takes the loaded country list and picks the member's country, 3 opens code
 * entry once a code was sent, and 4 (or any other mode) keeps the verified code and allows saving.
 */
public final class ChangePhoneNoContinuation implements Continuation {

    public final int mode;
    public final ChangePhoneNoActivity activity;

    public ChangePhoneNoContinuation(ChangePhoneNoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object then(Task task) {
        ChangePhoneNoActivity activity = this.activity;
        switch (mode) {
            case 1: {
                Member member = MemberSession.member();
                // The session copy takes the number and country the code was verified for, then is
                // stored back.
                member.getMember().setTelNo(activity.phoneNo);
                member.getMember().setCountryCodeNumeric(activity.country.getCountryCodeNumeric());
                MemberSession.setMember(member);
                activity.finish();
                return null;
            }
            case 2: {
                List<CountryCode> list = (List<CountryCode>) task.getResult();
                activity.countryList = list;
                // A null list leaves country and its view as they were.
                if (list != null) {
                    // Reset first, so a member code absent from the list leaves country null
                    // instead of an earlier pick.
                    activity.country = null;
                    // The first country with the member's numeric code wins.
                    for (CountryCode countryCode : list) {
                        if (countryCode.getCountryCodeNumeric() == activity.countryCodeNumeric) {
                            activity.country = countryCode;
                            break;
                        }
                    }
                    // updateCountryView logs a member country missing from the list.
                    activity.updateCountryView();
                }
                return null;
            }
            case 3: {
                // Marks that a code went out; the button now offers to request it again.
                activity.codeRequested = true;
                activity.binding.btnPhoneRequestCode.setText(activity.getString(R.string.re_request_verification_code));
                activity.binding.btnVerifyCode.setEnabled(true);
                activity.binding.etCode.setEnabled(true);
                activity.binding.etCode.requestFocus();
                DialogBuilder.showYes(activity.getActivity(), R.string.popup_alert_title, R.string.popup_request_authorization_code_success);
                return null;
            }
            default: {
                // The verified code is what the server takes as proof when the number is saved.
                activity.authCode = activity.binding.etCode.getText().toString().trim();
                Toast.makeText(activity.getActivity(), R.string.popup_verify_phone_success, Toast.LENGTH_SHORT).show();
                // The verified code is locked so it can't change before saving.
                activity.binding.etCode.setEnabled(false);
                activity.binding.btnVerifyCode.setEnabled(false);
                // Saving opens once the code is verified: the title's end text and the confirm
                // button are both enabled.
                activity.binding.customTitleLayout.onEndTextEnable(true);
                activity.binding.btnConfirm.setEnabled(true);
                return null;
            }
        }
    }
}
