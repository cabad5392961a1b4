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

/**
 * First signup step: name, country, phone or email, and verification code. The next button is
 * enabled only when the entered phone, email and code equal the values last captured when
 * requesting or verifying.
 */
public class SignupStep1Fragment extends BaseBindingFragment<EditInfoBinding> implements TextWatcher {

    @Setter public ItemClickListener presenter;

    public String mFirstName;
    public String mLastName;

    public boolean codeRequested;

    public List countryList;
    public CountryCode country;
    public String countryCode;
    public String retryTimestamp;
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
        // Defaults to the device locale's country until a country is picked or the list loads.
        countryCode = getResources().getConfiguration().locale.getCountry();
        codeRequested = false;
        // Must be registered in onCreate; registering for an activity result after the fragment is
        // created throws.
        countryPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiActionResultCallback(this, 26));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((EditInfoBinding) binding).etFirstName.addTextChangedListener(this);
        ((EditInfoBinding) binding).etLastName.addTextChangedListener(this);
        ((EditInfoBinding) binding).etPhone.addTextChangedListener(this);
        ((EditInfoBinding) binding).etEmail.addTextChangedListener(this);
        ((EditInfoBinding) binding).etCode.addTextChangedListener(this);

        ((EditInfoBinding) binding).btnPhoneRequestCode.setEnabled(false);
        ((EditInfoBinding) binding).btnEmailRequestCode.setEnabled(false);

        ((EditInfoBinding) binding).etCode.setEnabled(false);
        ((EditInfoBinding) binding).btnVerifyCode.setEnabled(false);

        ((EditInfoBinding) binding).customTitleLayout.onStartImgClickListener(new SignupClickListener(this, 0));
        ((EditInfoBinding) binding).tvCountry.setOnClickListener(new SignupClickListener(this, 1));
        ((EditInfoBinding) binding).btnPhoneRequestCode.setOnClickListener(new SignupClickListener(this, 2));
        ((EditInfoBinding) binding).btnEmailRequestCode.setOnClickListener(new SignupClickListener(this, 3));
        ((EditInfoBinding) binding).btnVerifyCode.setOnClickListener(new SignupClickListener(this, 4));
        ((EditInfoBinding)binding).btnNextStep2.setOnClickListener(new SignupClickListener(this, 5));

        // Reads country.getAuthType(), so it throws if country is still null at this point.
        updateNextButtonState();

        requestCountryList();
        return view;
    }

    public final void updateCountryInfo() {
        // With no matching country, the label and auth layout are left unchanged.
        if (this.country == null) {
            VocLogger.info("FRG_Signup1", "locale is not found. " + countryCode);
            return;
        }
        countryCode = country.getCountryCodeAlpha2();
        // Missing names or calling code fall back to a placeholder so the label never shows
        // "null".
        String country = this.country.getCountryLocalName() != null ? this.country.getCountryLocalName() : getString(R.string.text_data_not_available);
        String countryEn = this.country.getCountryEnName() != null ?  this.country.getCountryEnName() : getString(R.string.text_data_not_available);
        String callingCode = this.country.getCountryCallingCode() != null ?  this.country.getCountryCallingCode() : getString(R.string.text_data_not_available);
        ((EditInfoBinding) binding).tvCountry.setText(country + "  " +
                countryEn + "(+" + callingCode + ")");
        // Phone countries verify by phone only; all others also show the email field and its
        // request button.
        if (this.country.getAuthType().equalsIgnoreCase("phone")) {
            ((EditInfoBinding) binding).btnPhoneRequestCode.setVisibility(View.VISIBLE);
            ((EditInfoBinding) binding).layoutEmail.setVisibility(View.GONE);
        } else {
            ((EditInfoBinding) binding).btnPhoneRequestCode.setVisibility(View.GONE);
            ((EditInfoBinding) binding).layoutEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, final int start, int before, int count) {
        final String firstName = ((EditInfoBinding) binding).etFirstName.getText().toString();
        final String lastName = ((EditInfoBinding) binding).etLastName.getText().toString();

        // The changed field is found by comparing its editable's hash with the given text
        if (((EditInfoBinding) binding).etFirstName.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), ((EditInfoBinding) binding).loFirstName, ((EditInfoBinding) binding).etFirstName, s.toString().trim().isEmpty(), R.string.empty_first_name);

            mFirstName = firstName;
            updateNextButtonState();
        } else if (((EditInfoBinding) binding).etLastName.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), ((EditInfoBinding) binding).loLastName, ((EditInfoBinding) binding).etLastName, s.toString().trim().isEmpty(), R.string.empty_last_name);

            mLastName = lastName;
            updateNextButtonState();
        } else if (((EditInfoBinding) binding).etPhone.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), ((EditInfoBinding) binding).loPhone, ((EditInfoBinding) binding).etPhone,
                    !ClsUtil.isValidPhoneNo(s.toString()), R.string.empty_phone_num);
            ((EditInfoBinding) binding).btnPhoneRequestCode.setEnabled(ClsUtil.isValidPhoneNo(s.toString()));
            // Editing the phone after a code was sent invalidates that code: the code is cleared,
            // and verify and next are disabled until a new request.
            if (codeRequested) {
                codeRequested = false;
                code = null;
                ((EditInfoBinding) binding).btnPhoneRequestCode.setText(getString(R.string.text_request_again));
                ((EditInfoBinding) binding).btnVerifyCode.setEnabled(false);
                ((EditInfoBinding) binding).btnNextStep2.setEnabled(false);
            }
        } else if (((EditInfoBinding) binding).etEmail.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), ((EditInfoBinding) binding).loEmail, ((EditInfoBinding) binding).etEmail,
                    !ClsUtil.isValidEmail(s.toString()), R.string.empty_email_address);
            ((EditInfoBinding) binding).btnEmailRequestCode.setEnabled(ClsUtil.isValidEmail(s.toString()));
            if (codeRequested) {
                codeRequested = false;
                code = null;
                ((EditInfoBinding) binding).btnEmailRequestCode.setText(getString(R.string.text_request_again));
                ((EditInfoBinding) binding).btnVerifyCode.setEnabled(false);
                ((EditInfoBinding) binding).btnNextStep2.setEnabled(false);
            }
        } else if (((EditInfoBinding) binding).etCode.getText().hashCode() == s.hashCode()) {
            // The code field only shows an error here; it does not refresh the next button.
            ClsUtil.isError(getContext(), ((EditInfoBinding) binding).loCode, ((EditInfoBinding) binding).etCode, s.length() == 0, R.string.text_please_input_verification_code);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public final void updateNextButtonState() {
        // Same dash stripping as the click handler, so a stored and a retyped number compare
        // equal.
        String phoneNo = ((EditInfoBinding) binding).etPhone.getText().toString().replace("-", "").trim();
        String email = ((EditInfoBinding) binding).etEmail.getText().toString().trim();
        String code = ((EditInfoBinding) binding).etCode.getText().toString().trim();
        boolean phoneVerified = !TextUtils.isEmpty(this.phoneNo) && this.phoneNo.equals(phoneNo);
        boolean emailVerified = !TextUtils.isEmpty(emailAddress) && emailAddress.equals(email);
        boolean codeVerified =!TextUtils.isEmpty(this.code) && this.code.equals(code);
        ((EditInfoBinding) binding).btnNextStep2.setEnabled(
            !TextUtils.isEmpty(((EditInfoBinding) binding).etFirstName.getText().toString().trim()) &&
            !TextUtils.isEmpty(((EditInfoBinding) binding).etLastName.getText().toString().trim()) &&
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
        ((EditInfoBinding) binding).etCode.setText("");
        ClsUtil.isError(getActivity(), ((EditInfoBinding) binding).loCode, false, -1);
        ((BaseActivity) getActivity()).showProgress();
        MainApi.requestVerificationCode(country.getCountryCodeNumeric(), "MEMBERSHIP", phoneNo, emailAddress)
                .onSuccess(new SignupPhoneCallback(this, 1), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }

    public void requestVerifyCode() {
        ((BaseActivity) getActivity()).showProgress();
        VocLogger.info("FRG_Signup1", "requestVerifyCode");
        MainApi.requestVerifyCode(country.getCountryCodeNumeric(), code, phoneNo, emailAddress)
                .onSuccess(new SignupPhoneCallback(this, 3), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }
}
