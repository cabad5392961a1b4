/*
 * Runs the first signup step: the user picks a country, enters a name and either a phone number or
 * an email, requests a verification code and confirms it. The country list and both verification
 * calls go through MainApi as Bolts tasks. Their success steps are SignupPhoneCallback with types
 * 2, 1 and 3, each followed by BoltsUtils' result continuation. SignupClickListener writes
 * phoneNo, emailAddress and code here before calling the request methods. Text edits re-run the
 * field checks, and the chosen country's auth type decides whether the email row is shown.
 */
package app.auth.signup;

import app.ui.binding.EditInfoBinding;

import app.api.MainApi;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CountryCode;

import java.util.List;

import lombok.Setter;

import app.install.BaseBindingFragment;
import app.alink.ItemClickListener;
import app.bus.VocLogger;
import app.base.BaseActivity;
import app.callback.MultiActionResultCallback;

public class SignupStep1Fragment extends BaseBindingFragment<EditInfoBinding> implements TextWatcher {

    @Setter public ItemClickListener presenter;

    public String mFirstName;
    public String mLastName;

    /**
     * When true, editing the phone or email voids the code flow: code is cleared and verify and
     * next are disabled until a new request.
     */
    public boolean codeRequested;

    /**
     * Passed to the country picker as an extra; the picker will not open while this is null.
     */
    public List countryList;
    public CountryCode country;
    /**
     * Starts as the device locale's region in onCreate and becomes the chosen country's two-letter
     * code in updateCountryInfo.
     */
    public String countryCode;
    /**
     * Passed to ClsUtil.tryAgainFewSeconds before each code request; a positive result blocks the
     * request.
     */
    public String retryTimestamp;
    /**
     * phoneNo, code and emailAddress hold the values last sent to the server, and
     * updateNextButtonState compares the current field text against them.
     */
    public String phoneNo;
    public String code;
    public String emailAddress;
    public ActivityResultLauncher<Intent> countryPicker;

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return EditInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryCode = getResources().getConfiguration().locale.getCountry();
        codeRequested = false;
        // Activity-result launchers must be registered before the fragment is started, hence
        // onCreate. The picker result goes to MultiActionResultCallback with type 26.
        countryPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiActionResultCallback(this, 26));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.etFirstName.addTextChangedListener(this);
        binding.etLastName.addTextChangedListener(this);
        binding.etPhone.addTextChangedListener(this);
        binding.etEmail.addTextChangedListener(this);
        binding.etCode.addTextChangedListener(this);

        // The request buttons stay off until a valid phone number or email is typed.
        binding.btnPhoneRequestCode.setEnabled(false);
        binding.btnEmailRequestCode.setEnabled(false);

        binding.etCode.setEnabled(false);
        binding.btnVerifyCode.setEnabled(false);

        binding.customTitleLayout.onStartImgClickListener(new SignupClickListener(this, 0));
        binding.tvCountry.setOnClickListener(new SignupClickListener(this, 1));
        binding.btnPhoneRequestCode.setOnClickListener(new SignupClickListener(this, 2));
        binding.btnEmailRequestCode.setOnClickListener(new SignupClickListener(this, 3));
        binding.btnVerifyCode.setOnClickListener(new SignupClickListener(this, 4));
        binding.btnNextStep2.setOnClickListener(new SignupClickListener(this, 5));

        updateNextButtonState();

        // The list loads asynchronously behind a progress indicator, and SignupPhoneCallback type
        // 2 receives it.
        requestCountryList();
        return view;
    }

    /**
     * Fills the country row from local name, English name and calling code, using a not-available
     * text for any missing part. For example, Korea, Korea and 82 give "Korea  Korea(+82)". An
     * auth type of phone, in any case, shows the phone request button and hides the email row; any
     * other type does the reverse. With no country, it only logs the current code.
     */
    public final void updateCountryInfo() {
        if (this.country == null) {
            VocLogger.info("FRG_Signup1", "locale is not found. " + countryCode);
            return;
        }
        countryCode = country.getCountryCodeAlpha2();
        String country = this.country.getCountryLocalName() != null ? this.country.getCountryLocalName() : getString(R.string.text_data_not_available);
        String countryEn = this.country.getCountryEnName() != null ?  this.country.getCountryEnName() : getString(R.string.text_data_not_available);
        String callingCode = this.country.getCountryCallingCode() != null ?  this.country.getCountryCallingCode() : getString(R.string.text_data_not_available);
        binding.tvCountry.setText(country + "  " +
                countryEn + "(+" + callingCode + ")");
        if (this.country.getAuthType().equalsIgnoreCase("phone")) {
            binding.btnPhoneRequestCode.setVisibility(View.VISIBLE);
            binding.layoutEmail.setVisibility(View.GONE);
        } else {
            binding.btnPhoneRequestCode.setVisibility(View.GONE);
            binding.layoutEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, final int start, int before, int count) {
        final String firstName = binding.etFirstName.getText().toString();
        final String lastName = binding.etLastName.getText().toString();

        // The changed field is found by comparing its editable's hash with the given text
        if (binding.etFirstName.getText().hashCode() == s.hashCode()) {
            // A blank or all-space first name is flagged, but mFirstName keeps the untrimmed text.
            ClsUtil.isError(getContext(), binding.loFirstName, binding.etFirstName, s.toString().trim().isEmpty(), R.string.empty_first_name);

            mFirstName = firstName;
            updateNextButtonState();
        } else if (binding.etLastName.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), binding.loLastName, binding.etLastName, s.toString().trim().isEmpty(), R.string.empty_last_name);

            mLastName = lastName;
            updateNextButtonState();
        } else if (binding.etPhone.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), binding.loPhone, binding.etPhone,
                    !ClsUtil.isValidPhoneNo(s.toString()), R.string.empty_phone_num);
            // The request button follows the same validity rule as the error state, so an invalid
            // number cannot be sent.
            binding.btnPhoneRequestCode.setEnabled(ClsUtil.isValidPhoneNo(s.toString()));
            if (codeRequested) {
                codeRequested = false;
                code = null;
                binding.btnPhoneRequestCode.setText(getString(R.string.text_request_again));
                binding.btnVerifyCode.setEnabled(false);
                binding.btnNextStep2.setEnabled(false);
            }
        } else if (binding.etEmail.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), binding.loEmail, binding.etEmail,
                    !ClsUtil.isValidEmail(s.toString()), R.string.empty_email_address);
            binding.btnEmailRequestCode.setEnabled(ClsUtil.isValidEmail(s.toString()));
            if (codeRequested) {
                codeRequested = false;
                code = null;
                binding.btnEmailRequestCode.setText(getString(R.string.text_request_again));
                binding.btnVerifyCode.setEnabled(false);
                binding.btnNextStep2.setEnabled(false);
            }
        } else if (binding.etCode.getText().hashCode() == s.hashCode()) {
            // The code is only checked for emptiness here; it is stored only when the verify
            // button is tapped.
            ClsUtil.isError(getContext(), binding.loCode, binding.etCode, s.length() == 0, R.string.text_please_input_verification_code);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Next turns on only when both names are non-blank, the typed phone with dashes removed equals
     * phoneNo, and the typed code equals code. The email must also equal emailAddress unless the
     * country authenticates by phone. For example, typing 010-1234 after 0101234 was sent still
     * counts as matching.
     */
    public final void updateNextButtonState() {
        String phoneNo = binding.etPhone.getText().toString().replace("-", "").trim();
        String email = binding.etEmail.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        boolean phoneVerified = !TextUtils.isEmpty(this.phoneNo) && this.phoneNo.equals(phoneNo);
        boolean emailVerified = !TextUtils.isEmpty(emailAddress) && emailAddress.equals(email);
        boolean codeVerified =!TextUtils.isEmpty(this.code) && this.code.equals(code);
        binding.btnNextStep2.setEnabled(
            !TextUtils.isEmpty(binding.etFirstName.getText().toString().trim()) &&
            !TextUtils.isEmpty(binding.etLastName.getText().toString().trim()) &&
            phoneVerified &&
            (country.getAuthType().equalsIgnoreCase("phone") || emailVerified) &&
            codeVerified);
    }

    public void requestCountryList() {
        ((BaseActivity) getActivity()).showProgress();
        VocLogger.info("FRG_Signup1", "requestCountryList");
        MainApi.requestCountryList()
                .onSuccess(new SignupPhoneCallback(this, 2), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }

    public void requestVerificationCode() {
        // Clears any earlier code and its error before asking for a new one.
        binding.etCode.setText("");
        ClsUtil.isError(getActivity(), binding.loCode, false, -1);
        ((BaseActivity) getActivity()).showProgress();
        // Sends the numeric country code, the literal MEMBERSHIP, and both phone and email;
        // success goes to SignupPhoneCallback type 1.
        MainApi.requestVerificationCode(country.getCountryCodeNumeric(), "MEMBERSHIP", phoneNo, emailAddress)
                .onSuccess(new SignupPhoneCallback(this, 1), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }

    public void requestVerifyCode() {
        ((BaseActivity) getActivity()).showProgress();
        VocLogger.info("FRG_Signup1", "requestVerifyCode");
        // Relies on code, phoneNo and emailAddress already being set by SignupClickListener;
        // success goes to SignupPhoneCallback type 3.
        MainApi.requestVerifyCode(country.getCountryCodeNumeric(), code, phoneNo, emailAddress)
                .onSuccess(new SignupPhoneCallback(this, 3), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }
}
