/*
 * Changes the member's phone number, with code verification only for countries whose auth type is
 * phone. onCreate fills the number from the session member, disables the code controls, records
 * the member's numeric country code and starts loading the country list asynchronously.
 * updateCountryView shows the country label and reveals the code request and verify controls only
 * for phone auth. onTextChanged validates the number and code as they are typed.
 * requestPhoneChange sends the country code, code and number to the server.
 */
package io.norsafen.activity;

import androidx.activity.result.contract.ActivityResultContracts;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.api.MainApi;

import app.base.BaseActivity;

import app.ui.binding.PhoneVerifyBinding3;

import bolts.Task;

import callback.ActivityCallback;

import app.bus.VocLogger;

import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.MultiTaskContinuation;
import io.norsafen.vo.CountryCode;
import io.norsafen.vo.Member;

import java.util.List;

import app.config2.MemberSession;

import app.callback2.ChangePhoneNoClickListener;
import app.callback2.ChangePhoneNoContinuation;

public class ChangePhoneNoActivity extends BaseActivity implements TextWatcher {
    public static final int defaultFlag = 0;
    public PhoneVerifyBinding3 binding;
    public List countryList;
    public int countryCodeNumeric;
    public String regionName;

    public CountryCode country;
    public String authCode;
    public String phoneNo;
    /**
     * When true, the next edit of the phone number resets the verification state.
     */
    public boolean codeRequested = false;
    public ActivityResultLauncher permissionLauncher;

    /**
     * Needs country to be set. For non-phone auth the number is read from the field with dashes
     * removed and trimmed, so "010-1234-5678" becomes "01012345678". For phone auth the stored
     * phoneNo is sent. The reply passes through MultiTaskContinuation(4), then
     * ChangePhoneNoContinuation on the UI thread.
     */
    public final void requestPhoneChange() {
        if (!country.getAuthType().equalsIgnoreCase("phone")) {
            phoneNo = binding.etPhone.getText().toString().replaceAll("-", "").trim();
        }
        showProgress();
        MainApi.updatePhoneNumberV2(country.getCountryCodeNumeric(), authCode, phoneNo)
                .onSuccessTask(new MultiTaskContinuation(4))
                .onSuccess(new ChangePhoneNoContinuation(this, 1), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    public final void updateCountryView() {
        // Logs the member's numeric country code and leaves the view unchanged when no country is
        // known.
        if (country == null) {
            VocLogger.info("ACT_CPN", "locale is not found. " + countryCodeNumeric);
            return;
        }

        String countryName = country.getCountryLocalName();
        // Each missing name or calling code falls back to the same placeholder string, so the
        // label always keeps its "local  English(+code)" shape.
        if (countryName == null) countryName = getString(2131887315);

        String englishName = country.getCountryEnName();
        if (englishName == null) englishName = getString(2131887315);

        String callingCode = country.getCountryCallingCode();
        if (callingCode == null) callingCode = getString(2131887315);

        binding.tvCountry.setText(countryName + "  " + englishName + "(+" + callingCode + ")");

        if (country.getAuthType().equalsIgnoreCase("phone")) {
            binding.btnPhoneRequestCode.setVisibility(View.VISIBLE);
            binding.verifyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.btnPhoneRequestCode.setVisibility(View.GONE);
            binding.verifyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        binding = PhoneVerifyBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityCallback(this, 16));

        binding.getRoot().setOnClickListener(new ChangePhoneNoClickListener(this, 0));
        binding.customTitleLayout.onStartImgClickListener(new ChangePhoneNoClickListener(this, 1));
        binding.customTitleLayout.onEndTextClickListener(new ChangePhoneNoClickListener(this, 2));
        binding.customTitleLayout.onEndTextEnable(false);
        binding.btnConfirm.setOnClickListener(new ChangePhoneNoClickListener(this, 3));
        binding.btnConfirm.setEnabled(false);
        binding.tvCountry.setOnClickListener(new ChangePhoneNoClickListener(this, 4));
        binding.btnPhoneRequestCode.setOnClickListener(new ChangePhoneNoClickListener(this, 5));
        binding.btnVerifyCode.setOnClickListener(new ChangePhoneNoClickListener(this, 6));

        // bind 휴대전화번호
        Member member = MemberSession.member();
        binding.etPhone.setText(member.getTelNo());
        binding.etPhone.requestFocus(binding.etPhone.getText().toString().length());
        binding.etPhone.addTextChangedListener(this);

        // Code entry and both code buttons start disabled; onTextChanged re-enables the request
        // button once the number is valid.
        binding.etCode.setEnabled(false);
        binding.etCode.addTextChangedListener(this);
        binding.btnPhoneRequestCode.setEnabled(false);
        binding.btnVerifyCode.setEnabled(false);

        countryCodeNumeric = member.getMember().getCountryCodeNumeric();
        // The country list is loaded asynchronously. country stays null until it arrives, and
        // onTextChanged skips the auth-type check until then.
        codeRequested = false;

        requestCountryList();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed field is told apart by comparing the hash code of each field's text with the
        // sequence passed in.
        if (binding.etPhone.getText().hashCode() == s.hashCode()) { // 번호
            boolean bool = !ClsUtil.isValidPhoneNo(s.toString()); // 오류
            ClsUtil.isError(getActivity(), binding.loPhone, bool, 2131886851);
            binding.btnPhoneRequestCode.setEnabled(!bool);
            // Editing the number after a code request discards that code and disables verify and
            // save, so a fresh code is needed for the new number.
            if (codeRequested) {
                codeRequested = false;
                authCode = null;
                binding.btnPhoneRequestCode.setText(getString(2131887187));
                binding.btnVerifyCode.setEnabled(false);
                binding.customTitleLayout.onEndTextEnable(false);
                binding.btnConfirm.setEnabled(false);
            }

            // Without phone auth no code is needed, so the save controls follow the number's
            // validity directly.
            if (country != null && !country.getAuthType().equalsIgnoreCase("phone")) {
                binding.customTitleLayout.onEndTextEnable(!bool);
                binding.btnConfirm.setEnabled(!bool);
            }
        } else if (binding.etCode.getText().hashCode() == s.hashCode()) {
            // An empty code field shows an error; this branch enables no control.
            boolean bool = s.length() == 0;
            ClsUtil.isError(getActivity(), binding.loCode, bool, 2131886793);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) { }

    /**
     * Shows progress and loads the countries; the success step runs on the UI thread through
     * ChangePhoneNoContinuation with code 2.
     */
    public void requestCountryList() {
        showProgress();
        VocLogger.info("ACT_CPN", "requestCountryList");

        MainApi.requestCountryList()
                .onSuccess(new ChangePhoneNoContinuation(this, 2), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }
}
