/*
 * Routes clicks and term taps from the signup screens into SignupActivity. Each step's input is
 * copied into the activity's shared signupRequest before the handler shows the next fragment or
 * submits. kind names the screen: 1 terms, 2 personal info, 3 account, 4 only calls moveToTopMain,
 * and any other value is the vehicle verification step. signupRequest is filled step by step, so a
 * submitSignup from step 3 or the vehicle step carries whatever the earlier steps stored.
 * onClickTerm ignores kind.
 */
package app.auth.signup;

import io.norsafen.R;
import io.norsafen.activity.auth.signup.SignupActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.network.kt.dto.Terms;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.Account;

import java.util.HashMap;
import java.util.List;

import app.config2.ServiceConfig;

import app.alink.ItemClickListener;

import app.base.BaseActivity;

public final class SignupClickHandler implements TermClickListener, ItemClickListener {
    public final int kind;
    public final SignupActivity activity;

    /**
     * Opens the rules page in a WebViewActivity. The page's tab is fixed, tab switching is turned
     * off, and the current app language is passed along.
     */
    @Override
    public void onClickTerm(String tabName, String resId) {
        int i = SignupActivity.REQUEST_CODE;
        BaseActivity baseActivity = this.activity;
        HashMap<String, Object> params = new HashMap<>();
        params.put("tab", tabName);
        params.put("disableTab", true);
        params.put("language", ClsUtil.getLanguage());
        // The URL is the current API paths' achaKeySite plus "/rules-mobile", so it follows
        // whichever service config is active when the term is tapped.
        WebViewActivity.startActivity(
                baseActivity.getActivity(),
                resId,
                ServiceConfig.getCurrentApiPaths().achaKeySite + "/rules-mobile",
                params
        );
    }
    /**
     * A click on customTitleLayout goes back. Any other id copies the verified car number fields
     * into the request and then submits.
     */
    private void handleVehicleStep(int i) {
        if (i == R.id.customTitleLayout) {
            this.activity.popFragmentOrFinish();
        } else {
            // These setters must run before submitSignup, or the request would go out without the
            // car number.
            this.activity.signupRequest.setCarNum(this.activity.vehicleVerificationFragment.carNum);
            this.activity.signupRequest.setConfirmCarNumDp(this.activity.vehicleVerificationFragment.confirmCarNumDp);
            this.activity.submitSignup();
        }
    }

    public SignupClickHandler(SignupActivity signupActivity, int i) {
        this.kind = i;
        this.activity = signupActivity;
    }

    @Override
    public void onClick(int i) {
        switch (this.kind) {
            case 1:
                // Ids are compared as given. Any id other than this one and iv_start is ignored.
                if (i != 2131296511) {
                    if (i == R.id.iv_start) {
                        this.activity.popFragmentOrFinish();
                    }
                } else {
                    // This is the adapter's own list, so the checked flags set by
                    // TermCheckListener on each Terms object are what createAgreements reads.
                    List<Terms> termsList = this.activity.firstFragment.getTermsList();
                    this.activity.signupRequest.createAgreements(termsList);
                    this.activity.showFragment(this.activity.secondFragment, "SignupFragment_1");
                }
                return;
            case 2:
                if (i == R.id.iv_start) {
                    this.activity.popFragmentOrFinish();
                    return;
                } else if (i == -1) {
                    this.activity.popFragmentOrFinish();
                    this.activity.moveToTopLobby();
                    return;
                } else {
                    // Any other id counts as "next": the name, phone, country, email and
                    // verification code are copied from secondFragment. secondFragment.country
                    // must already be set.
                    this.activity.signupRequest.setFirstName(this.activity.secondFragment.mFirstName);
                    this.activity.signupRequest.setLastName(this.activity.secondFragment.mLastName);
                    this.activity.signupRequest.setCountryCodeNumeric(this.activity.secondFragment.country.getCountryCodeNumeric());
                    this.activity.signupRequest.setTelNo(this.activity.secondFragment.phoneNo);
                    this.activity.signupRequest.setEmailAddress(this.activity.secondFragment.emailAddress);
                    this.activity.signupRequest.setAuthCode(this.activity.secondFragment.code);
                    this.activity.showFragment(this.activity.thirdFragment, "SignupFragment_2");
                    return;
                }
            case 3:
                if (i == R.id.iv_start) {
                    this.activity.popFragmentOrFinish();
                    return;
                } else {
                    // Login id and password are the last fields stored before the request is
                    // submitted.
                    Account accountInfo = this.activity.thirdFragment.getAccountInfo();
                    this.activity.signupRequest.setLoginId(accountInfo.id);
                    this.activity.signupRequest.setPasswd(accountInfo.password);
                    this.activity.submitSignup();
                    return;
                }
            case 4:
                this.activity.moveToTopMain();
                return;
            default:
                // Reached for kind 0 as well as any kind above 4.
                this.handleVehicleStep(i);
                return;
        }
    }
}
