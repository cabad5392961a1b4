/*
 * Handles button ids and term taps for the social-login signup activity, with type choosing which
 * screen the handler serves. Each screen copies what its fragment collected into the activity's
 * shared signupRequest, then moves to another fragment or calls submitSignup. In this way the
 * request builds up screen by screen. onClickTerm opens the terms page in a web view, locked to
 * the tapped category.
 */
package app.auth.signup;

import io.norsafen.R;
import io.norsafen.activity.auth.signup.SignupSnsActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.network.kt.dto.Terms;
import io.norsafen.util.ClsUtil;

import app.config2.ServiceConfig;
import app.alink.ItemClickListener;
import app.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

public final class SignupSnsClickHandler implements ItemClickListener, TermClickListener {

    public final int type;
    public final SignupSnsActivity activity;

    public SignupSnsClickHandler(SignupSnsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(int id) {
        SignupSnsActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // On the terms screen, the next button carries the agreed terms forward to the
                // next step.
                if (id != R.id.btnNextStep1) {
                    if (id == R.id.iv_start) {
                        activity.popFragmentOrFinish();
                    }
                } else {
                    List<Terms> agreements = activity.firstFragment.getTermsList();
                    activity.signupRequest.createAgreements(agreements);
                    activity.showFragment(activity.snsFragment, "SignupSnsFragment_1");
                }
                return;
            // On the phone screen, the title start image goes back, and id -1 goes back and then
            // to the top lobby. Any other id submits the numeric country code, phone number and
            // code.
            case 1:
                if (id == R.id.iv_start) {
                    activity.popFragmentOrFinish();
                } else if (id == -1) {
                    activity.popFragmentOrFinish();
                    activity.moveToTopLobby();
                } else {
                    activity.signupRequest.setCountryCodeNumeric(activity.snsFragment.country.getCountryCodeNumeric());
                    activity.signupRequest.setTelNo(activity.snsFragment.phoneNo);
                    activity.signupRequest.setAuthCode(activity.snsFragment.code);
                    activity.submitSignup();
                }
                return;
            // The id is ignored here and the user always goes to the main screen.
            case 2:
                activity.moveToTopMain();
                return;
            // Every other type handles the vehicle screen, including type 4, which
            // SignupSnsContinuation builds for the terms list. The title layout goes back, and
            // other ids submit the car number and its confirmation.
            default:
                if (id == R.id.customTitleLayout) {
                    activity.popFragmentOrFinish();
                } else {
                    activity.signupRequest.setCarNum(activity.vehicleVerificationFragment.carNum);
                    activity.signupRequest.setConfirmCarNumDp(activity.vehicleVerificationFragment.confirmCarNumDp);
                    activity.submitSignup();
                }
                return;
        }
    }

    @Override
    public void onClickTerm(String cateId, String title) {
        BaseActivity owner = this.activity;
        // The page opens on the tapped category's tab with tab switching off, in the app's current
        // language. The URL is the configured site base plus /rules-mobile.
        HashMap<String, Object> param = new HashMap<>();
        param.put("tab", cateId);
        param.put("disableTab", true);
        param.put("language", ClsUtil.getLanguage());
        WebViewActivity.startActivity(owner.getActivity(), title, ServiceConfig.getCurrentApiPaths().achaKeySite + "/rules-mobile", param);
    }
}
