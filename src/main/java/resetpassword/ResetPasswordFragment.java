/*
 * Drives a reset-password verification screen: it loads a country list, lets the user pick a
 * country, requests a verification code by phone or email, verifies the entered code, and then
 * hands the collected values to the hosting activity. Each server call goes through MainApi and
 * finishes on the UI thread in ResetPasswordStepCallback, which writes back into this fragment's
 * public fields and its binding. The text watcher resets the sent-code state when the phone or
 * email changes. updateNextButton enables Next only while the stored phone, email and code still
 * match the fields. onAttach must run before onCreateView, because requestCountryList uses the
 * activity field.
 */
package resetpassword;

import app.ui.binding.PhoneEmailVerifyBinding;

import app.install.BaseBindingFragment;

import app.bus.VocLogger;

import app.api.MainApi;

import bolts.Task;

import android.app.Activity;
import android.content.Context;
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
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.popup.PopupHelper;

import io.norsafen.R;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.activity.auth.reset_password.ResetPasswordActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CountryCode;

import java.util.ArrayList;
import java.util.List;

public class ResetPasswordFragment extends BaseBindingFragment<PhoneEmailVerifyBinding> implements TextWatcher, View.OnClickListener {
    /**
     * Set in onAttach by casting the context, so attaching to any other activity type throws
     * ClassCastException.
     */
    public ResetPasswordActivity activity;
    /**
     * Filled by callback type 0 and null until that request succeeds; the tv_country click does
     * nothing while it is null.
     */
    public List countryList;
    public CountryCode selectedCountry;
    /**
     * Starts as the device locale's country in onCreateView and is matched against each entry's
     * alpha-2 code to preselect a country.
     */
    public String countryAlpha2;
    public String phoneNo;
    public String emailAddress;
    /**
     * The code last submitted for verification; set to null when the phone or email text changes
     * after a code was sent.
     */
    public String code;
    /**
     * Set true by the callback after a code request succeeds; onTextChanged uses it to decide
     * whether an edit must undo the sent-code state.
     */
    public boolean codeSent;
    /**
     * Written by the callback in yyyy-MM-dd HH:mm:ss format and read by ClsUtil.tryAgainFewSeconds
     * before any new code request.
     */
    public String codeSentTime;
    public ActivityResultLauncher countryPickerLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (ResetPasswordActivity) context;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return PhoneEmailVerifyBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API needs registration before the
        // fragment starts; only result code 2700 is handled.
        countryPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == 2700) {
                    Intent data = result.getData();
                    CountryCode country = (CountryCode) data.getSerializableExtra(SelectCountryActivity.TAG_COUNTRY);
                    // Only a different numeric code replaces the selection, refreshes the country
                    // row and clears the phone and email errors; choosing the same country again
                    // changes nothing.
                    if (selectedCountry.getCountryCodeNumeric() != country.getCountryCodeNumeric()) {
                        selectedCountry = country;
                        countryAlpha2 = country.getCountryCodeAlpha2();
                        updateCountryView();
                        // Passing false with -1 is the pattern used throughout to clear an error
                        // from a layout.
                        ClsUtil.isError(getActivity(), binding.loPhone, false, -1);
                        ClsUtil.isError(getActivity(), binding.loEmail, false, -1);
                    }
                }
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        binding.btnNext.setOnClickListener(this);
        binding.tvCountry.setOnClickListener(this);
        binding.btnPhoneRequestCode.setOnClickListener(this);
        binding.btnEmailRequestCode.setOnClickListener(this);
        binding.btnVerifyCode.setOnClickListener(this);

        countryAlpha2 = getResources().getConfiguration().locale.getCountry();
        binding.etPhone.addTextChangedListener(this);
        binding.etEmail.addTextChangedListener(this);
        binding.etCode.addTextChangedListener(this);

        // Everything code-related starts disabled: the request buttons are enabled by
        // onTextChanged once the phone or email is valid, and the code field and Verify button
        // only after a code is sent.
        codeSent = false;
        binding.btnPhoneRequestCode.setEnabled(false);
        binding.btnEmailRequestCode.setEnabled(false);
        binding.etCode.setEnabled(false);
        binding.btnVerifyCode.setEnabled(false);
        // On a fresh fragment the stored phone, email and code are null, so eq_p is false and the
        // && chain stops before selectedCountry, still null here, is dereferenced.
        updateNextButton();

        // The response picks selectedCountry and updates the country row, which also chooses
        // between the phone and email layouts.
        requestCountryList();
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_email_request_code -> {
                // A positive return means the last send is too recent; that value is formatted
                // into the popup and no request is made.
                int code = ClsUtil.tryAgainFewSeconds(codeSentTime);
                if(code > 0) {
                    PopupHelper.showPopup(getActivity(), getString(2131886945, String.valueOf(code)));
                } else {
                    // Email requests also refresh phoneNo, so the server call carries both the
                    // phone and the email text.
                    phoneNo = binding.etPhone.getText().toString().replaceAll("-", "").trim();
                    emailAddress = binding.etEmail.getText().toString().trim();
                    requestVerificationCode();
                }
            }
            case R.id.btn_phone_request_code -> {
                int code = ClsUtil.tryAgainFewSeconds(codeSentTime);
                if(code > 0) {
                    PopupHelper.showPopup(getActivity(), getString(2131886945, String.valueOf(code)));
                } else {
                    // Dashes are stripped, e.g. 010-1234-5678 becomes 01012345678; emailAddress
                    // keeps whatever an earlier email request stored.
                    phoneNo = binding.etPhone.getText().toString().replaceAll("-", "").trim();
                    requestVerificationCode();
                }
            }
            case R.id.btn_verify_code -> {
                // The trimmed text goes into the field before the empty check, so an empty entry
                // still replaces the previous code.
                code = binding.etCode.getText().toString().trim();
                if (code.isEmpty()) {
                    ClsUtil.isError(getActivity(), binding.loCode, true, 2131886793);
                } else {
                    requestVerifyCode();
                }
            }
            // The Next button is only enabled through updateNextButton, after the stored phone and
            // code match the current field text.
            case R.id.btn_next -> activity.onClickNext(selectedCountry, selectedCountry.getCountryCodeNumeric(), code, phoneNo, emailAddress);
            case R.id.tv_country -> {
                if (countryList != null) {
                    // The list is copied into an ArrayList so the Serializable overload of
                    // putExtra applies; the picked country comes back through
                    // countryPickerLauncher.
                    Intent it = new Intent(getActivity(), io.norsafen.activity.SelectCountryActivity.class);
                    it.putExtra("TAG_COUNTRY_LIST", new ArrayList(countryList));
                    countryPickerLauncher.launch(it);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves three fields, so the changed field is found by matching the hash code
        // of s against each field's current text.
        if(binding.etPhone.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), binding.loPhone, binding.etPhone, !ClsUtil.isValidPhoneNo(s.toString()), 2131886851);
            binding.btnPhoneRequestCode.setEnabled(ClsUtil.isValidPhoneNo(s.toString()));
            // Editing the phone after a send invalidates that code: the stored code is dropped and
            // the button label, Verify and Next are reset, so a new request is needed.
            if(codeSent) {
                codeSent = false;
                code = null;
                binding.btnPhoneRequestCode.setText(getString(2131887187));
                binding.btnVerifyCode.setEnabled(false);
                binding.btnNext.setEnabled(false);
            }
        } else if(binding.etEmail.getText().hashCode() == s.hashCode()) {
            ClsUtil.isError(getContext(), binding.loEmail, binding.etEmail, !ClsUtil.isValidEmail(s.toString()), 2131886847);
            binding.btnEmailRequestCode.setEnabled(ClsUtil.isValidEmail(s.toString()));
            // Same reset as the phone branch, applied when the email changes.
            if(codeSent) {
                codeSent = false;
                code = null;
                binding.btnEmailRequestCode.setText(getString(2131887187));
                binding.btnVerifyCode.setEnabled(false);
                binding.btnNext.setEnabled(false);
            }
        } else if(binding.etCode.getText().hashCode() == s.hashCode()) {
            // Only emptiness is checked here: an empty code shows the error and any text clears
            // it.
            ClsUtil.isError(getContext(), binding.loCode, binding.etCode, s.length() == 0, 2131886793);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Next is enabled when the stored phone and code are non-empty and equal the current trimmed
     * field text, with dashes stripped from the phone. For a country whose auth type is not phone,
     * the stored email must match too. E.g. stored 0101234 matches a field showing 010-1234.
     */
    public final void updateNextButton() {
        String phoneNo = binding.etPhone.getText().toString().replace("-", "").trim();
        String email = binding.etEmail.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        // An empty or null stored value never counts as a match, so Next stays off until values
        // have been stored by the request and verify clicks.
        boolean eq_p = TextUtils.isEmpty(this.phoneNo) ? false : this.phoneNo.equals(phoneNo);
        boolean eq_e = TextUtils.isEmpty(this.emailAddress) ? false : this.emailAddress.equals(email);
        boolean eq_c = TextUtils.isEmpty(this.code) ? false : this.code.equals(code);

        // equalsIgnoreCase makes PHONE or Phone skip the email comparison as well.
        binding.btnNext.setEnabled(eq_p && eq_c && (selectedCountry.getAuthType().equalsIgnoreCase("phone") ? true : eq_e));
    }

    public final void updateCountryView() {
        // Nothing to show until the country-list callback has chosen a country.
        if(selectedCountry == null) {
            return;
        }

        // Each missing part falls back to the same string resource; local name X, English name Y
        // and calling code 82 produce "X  Y(+82)".
        String localName = selectedCountry.getCountryLocalName() != null ? selectedCountry.getCountryLocalName() : getString(2131887315);
        String enName = selectedCountry.getCountryEnName() != null ? selectedCountry.getCountryEnName() : getString(2131887315);
        String countryNo = selectedCountry.getCountryCallingCode() != null ? selectedCountry.getCountryCallingCode() : getString(2131887315);

        binding.tvCountry.setText(localName + "  " + enName +"(+" + countryNo + ")");
        // Phone-auth countries show the phone request button and hide the email section; any other
        // auth type does the reverse.
        if(selectedCountry.getAuthType().equalsIgnoreCase("phone")) {
            binding.btnPhoneRequestCode.setVisibility(View.VISIBLE);
            binding.emailLayout.setVisibility(View.GONE);
        } else {
            binding.btnPhoneRequestCode.setVisibility(View.GONE);
            binding.emailLayout.setVisibility(View.VISIBLE);
        }
    }

    // api
    public void requestCountryList() {
        // In all three requests, onSuccess runs the callback on the UI thread and is skipped if
        // the task fails, and BoltsUtils.getResultContinuation is chained after it.
        activity.showProgress();
        MainApi.requestCountryList()
            .onSuccess(new ResetPasswordStepCallback(this, 0), Task.UI_THREAD_EXECUTOR)
            .continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }

    public void requestVerificationCode() {
        // Clearing the code field fires onTextChanged for etCode, which flags the empty code; the
        // next line clears that error again.
        binding.etCode.setText("");
        ClsUtil.isError(getActivity(), binding.loCode, false, -1);

        ((BaseActivity)getActivity()).showProgress();
        // The numeric country code, the literal RESET_PWD, the phone and the email are sent; a
        // success lands in the callback's default branch.
        MainApi.requestVerificationCode(selectedCountry.getCountryCodeNumeric(), "RESET_PWD", phoneNo, emailAddress)
            .onSuccess(new ResetPasswordStepCallback(this, 2), Task.UI_THREAD_EXECUTOR)
            .continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }

    public void requestVerifyCode() {
        VocLogger.info("FRG_ResetPwd1", "requestVerifyCode");
        // Sends the code captured in onClick; on success callback type 1 locks the code input and
        // re-evaluates Next.
        MainApi.requestVerifyCode(selectedCountry.getCountryCodeNumeric(), code, phoneNo, emailAddress)
            .onSuccess(new ResetPasswordStepCallback(this, 1), Task.UI_THREAD_EXECUTOR)
            .continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }
}
