/*
 * Runs the phone-number verification screen: each resume wires the buttons to
 * VerifyPhoneNumClickListener by action number, reads the member's numeric country code from the
 * session and requests the country list. The country field decides, through its auth type, whether
 * the code-request button and verification area are shown. Text changes on the phone field
 * validate the number and reset any code state. Each of the three request methods shows progress,
 * calls MainApi, runs VerifyPhoneNumContinuation on the UI thread on success and then passes the
 * task to the shared result continuation from BoltsUtils.
 */
package io.norsafen.activity;

import app.callback2.VerifyPhoneNumClickListener;
import app.api.MainApi;
import app.base.BaseActivity;
import app.ui.binding.PhoneVerifyBinding;
import app.bus.VocLogger;
import app.config2.MemberSession;
import ui.VerifyPhoneNumContinuation;

import callback.ActivityCallback;

import bolts.Task;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CountryCode;
import io.norsafen.vo.Member;

import java.util.List;

/**
 * 휴대폰 번호 인증 화면
 */
public class VerifyPhoneNumActivity extends BaseActivity implements TextWatcher {

    public PhoneVerifyBinding binding;

    public List countryList;
    /**
     * Selected country; it stays null until assigned elsewhere, so refreshCountryInfo and the
     * phone watcher both check for null before reading it.
     */
    public CountryCode country;
    /**
     * Numeric country code read from the session member on every resume; in this class it is only
     * logged when no country is set.
     */
    public int countryCodeNumeric;

    /**
     * Phone number and code sent by requestVerificationCode and requestVerifyCode; verifyCode is
     * cleared whenever the phone number changes after a request.
     */
    public String phoneNumber;
    public String verifyCode;
    public String lastCode;

    /**
     * Cleared on each resume and on any phone edit; while set, editing the number resets the code,
     * the request button label and the verify and done buttons.
     */
    public boolean codeRequested;
    /**
     * Registered in onCreate, and results of screens started through it go to ActivityCallback
     * with key 19.
     */
    public ActivityResultLauncher resultLauncher;

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Key 0 on the root view handles taps on the empty screen area.
        binding.getRoot().setOnClickListener(new VerifyPhoneNumClickListener(this, INITIAL_VALUE)); // 터치 이벤트
        // 실행한 화면의 결과를 콜백으로 받아 처리
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityCallback(this, 19));
    }

    /**
     * Listeners are set again on every resume, and each number selects one action inside
     * VerifyPhoneNumClickListener.
     */
    @Override
    public final void onResume() {
        super.onResume();

        binding.customTitleLayout.onStartImgClickListener(new VerifyPhoneNumClickListener(this, 1)); // 뒤로가기
        binding.btnDone.setOnClickListener(new VerifyPhoneNumClickListener(this, 2)); // 완료
        binding.btnMemberLeave.setOnClickListener(new VerifyPhoneNumClickListener(this, 3)); // 회원탈퇴
        binding.btnPhoneRequestCode.setOnClickListener(new VerifyPhoneNumClickListener(this, 4)); // 인증문자
        binding.btnVerifyCode.setOnClickListener(new VerifyPhoneNumClickListener(this, 5)); // 인증
        binding.btnLogout.setOnClickListener(new VerifyPhoneNumClickListener(this, 6)); // 로그아웃
        binding.tvCountry.setOnClickListener(new VerifyPhoneNumClickListener(this, 7));

        // Both the session member and its inner member must be non-null here, since getMember() is
        // dereferenced without a check.
        Member member = MemberSession.member();

        // edit text view
        binding.etPhone.addTextChangedListener(this);
        // Both fields share this watcher; onTextChanged tells them apart by comparing text hash
        // codes.
        binding.etCode.addTextChangedListener(this);

        // Done starts disabled; the phone watcher re-enables it only for countries whose auth type
        // is not "phone".
        binding.btnDone.setEnabled(false);

        // 로컬국가코드 추출
        countryCodeNumeric = member.getMember().getCountryCodeNumeric();

        // Reset so a code requested before the screen was left does not count for the number
        // entered now.
        codeRequested = false;

        requestCountryList();
    }

    /**
     * Logs and returns while country is null; otherwise builds a label such as local "대한민국",
     * English "Korea", code "82" giving "대한민국  Korea(+82)", using common_empty_msg for any null
     * part. getAuthType() must be non-null; "phone", in any case, shows the request button and
     * verify layout, and any other value hides both.
     */
    public final void refreshCountryInfo() {
        if (country == null) {
            VocLogger.info("ACT_VPN", "locale is not found. " + countryCodeNumeric);
            return;
        }

        String countryLocalName = country.getCountryLocalName()!=null?country.getCountryLocalName():  getString(R.string.common_empty_msg);
        String countryEnName = country.getCountryEnName()!=null?country.getCountryEnName():  getString(R.string.common_empty_msg);
        String countryCallingCode = country.getCountryCallingCode()!=null?country.getCountryCallingCode():  getString(R.string.common_empty_msg);

        binding.tvCountry.setText(countryLocalName + "  " + countryEnName + "(+" + countryCallingCode + ")");

        if (country.getAuthType().equalsIgnoreCase("phone")) {
            binding.btnPhoneRequestCode.setVisibility(View.VISIBLE);
            binding.verifyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.btnPhoneRequestCode.setVisibility(View.GONE);
            binding.verifyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Empty
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field that changed is found by comparing the phone field's text hash code with s; a
        // mismatch falls through to the code field check.
        if (binding.etPhone.getText().hashCode() == s.hashCode()) { // edit text phone num
            ClsUtil.isError(getActivity(), binding.loPhone, binding.etPhone, !ClsUtil.isValidPhoneNo(s.toString()), R.string.msg_phone_format_error);
            // The request button follows validity on every keystroke, so an invalid number can
            // never request a code.
            binding.btnPhoneRequestCode.setEnabled(ClsUtil.isValidPhoneNo(s.toString()));
            if (codeRequested) { // 핸드폰 번호가 변경됨에 따라(변경된 번호는 인증을 다시 요구함) 입력된 정보들을 초기화 함
                codeRequested = false;
                verifyCode = null;
                binding.btnPhoneRequestCode.setText(getString(R.string.auth_verificated_phone_code));
                binding.btnVerifyCode.setEnabled(false);
                binding.btnDone.setEnabled(false);
            }

            // For countries without phone auth, a valid number alone enables done. While no
            // country is set, done is left as it is.
            if (country != null && !country.getAuthType().equalsIgnoreCase("phone")) {
                binding.btnDone.setEnabled(ClsUtil.isValidPhoneNo(s.toString()));
            }
        } else if (binding.etCode.getText().hashCode() == s.hashCode()) { // edt text code
            // The code field is only checked for emptiness, with no format rule.
            ClsUtil.isError(getActivity(), binding.loCode, binding.etCode, s.length() == 0, R.string.input_code_format_wrong);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty
    }

    /**
     * Success goes to continuation key 0 on the UI thread; a failed call skips that step and
     * reaches the BoltsUtils result continuation directly.
     */
    public void requestCountryList() {
        showProgress();

        VocLogger.info("ACT_VPN", "requestCountryList");

        MainApi.requestCountryList()
                .onSuccess(new VerifyPhoneNumContinuation(this, INITIAL_VALUE), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    /**
     * Needs country to be non-null and phoneNumber already set; sends the purpose "MEMBERSHIP"
     * with an empty last argument, and success goes to continuation key 3.
     */
    public void requestVerificationCode() {
        showProgress();

        MainApi.requestVerificationCode(country.getCountryCodeNumeric(), "MEMBERSHIP", phoneNumber, "")
                .onSuccess(new VerifyPhoneNumContinuation(this, 3), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    /**
     * Sends the current verifyCode for the same country and number; success goes to continuation
     * key 4.
     */
    public void requestVerifyCode() {
        showProgress();

        VocLogger.info("ACT_VPN", "requestVerifyCode");

        MainApi.requestVerifyCode(country.getCountryCodeNumeric(), verifyCode, phoneNumber, "")
                .onSuccess(new VerifyPhoneNumContinuation(this, 4), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }
}
