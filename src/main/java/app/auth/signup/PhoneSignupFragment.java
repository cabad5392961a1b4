package app.auth.signup;

import app.ui.binding.PhoneVerifyBinding2;

import app.alink.ItemClickListener;

import app.api.MainApi;

import app.base.BaseActivity;

import app.bus.VocLogger;

import app.callback.MultiActionResultCallback;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.fragment.BindingFragment;

import androidx.activity.result.ActivityResultLauncher;

import androidx.viewbinding.ViewBinding;

import bolts.Task;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CountryCode;

import java.util.List;

import lombok.Generated;

public class PhoneSignupFragment extends BindingFragment<PhoneVerifyBinding2> implements TextWatcher {
    public CountryCode country;
    public ActivityResultLauncher countryPickerLauncher;
    public List countryList;

    public ItemClickListener presenter;

    public String localeCountry;
    public boolean codeRequested;
    public String phoneNo;
    public String code;
    public String lastCodeRequestTime;

    @Override // app.fragment.BindingFragment
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        return PhoneVerifyBinding2.inflate(inflater, group, false);
    }

    public final void showCountry() {
        if (this.country == null) {
            VocLogger.info("FRG_SignupSns1", "locale is not found. " + this.localeCountry);
            return;
        }
        String countryLocalName = this.country.getCountryLocalName() != null ? this.country.getCountryLocalName() : getString(R.string.msg_common_empty);
        String countryEnName = this.country.getCountryEnName() != null ? this.country.getCountryEnName() : getString(R.string.msg_common_empty);
        String countryCallingCode = this.country.getCountryCallingCode() != null ? this.country.getCountryCallingCode() : getString(R.string.msg_common_empty);
        this.binding.tvCountry.setText(countryLocalName + "  " + countryEnName + "(+" + countryCallingCode + ")");
        if (this.country.getAuthType().equalsIgnoreCase("phone")) {
            this.binding.btnPhoneRequestCode.setVisibility(View.VISIBLE);
            this.binding.verifyLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.btnPhoneRequestCode.setVisibility(View.GONE);
            this.binding.verifyLayout.setVisibility(View.GONE);
        }
    }

    public final void updateNextButton() {
        EditText phoneField = this.binding.etPhone;
        String phoneDigits = phoneField.getText().toString().replace("-", "");
        String phoneText = phoneDigits.trim();
        EditText codeField = this.binding.etCode;
        String codeText = codeField.getText().toString().trim();
        boolean phone = !TextUtils.isEmpty(this.phoneNo) && this.phoneNo.equals(phoneText);
        boolean code = !TextUtils.isEmpty(this.code) && this.code.equals(codeText);
        this.binding.btnNextStep2.setEnabled(phone && code);
    }

    @Override // app.fragment.BindingFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.countryPickerLauncher = registerForActivityResult(new StartActivityForResult(), new MultiActionResultCallback(this, 27));
        this.localeCountry = getResources().getConfiguration().locale.getCountry();
        this.codeRequested = false;
        requestCountryList();
    }

    @Override // app.fragment.BindingFragment, androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding.customTitleLayout.onStartImgClickListener(new ViewClickListener(this, 0));
        this.binding.tvCountry.setOnClickListener(new ViewClickListener(this, 1));
        this.binding.btnPhoneRequestCode.setOnClickListener(new ViewClickListener(this, 2));
        this.binding.btnVerifyCode.setOnClickListener(new ViewClickListener(this, 3));
        this.binding.btnNextStep2.setOnClickListener(new ViewClickListener(this, 4));
        this.binding.etPhone.addTextChangedListener(this);
        this.binding.etCode.addTextChangedListener(this);
        this.binding.btnPhoneRequestCode.setEnabled(false);
        this.binding.etCode.setEnabled(false);
        this.binding.btnVerifyCode.setEnabled(false);
        updateNextButton();
        return onCreateView;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.binding.etPhone.getText().hashCode() == charSequence.hashCode()) {
            Context context = getContext();
            PhoneVerifyBinding2 phoneVerifyBinding2 = this.binding;
            ClsUtil.isError(context, phoneVerifyBinding2.loPhone, phoneVerifyBinding2.etPhone, !ClsUtil.isValidPhoneNo(charSequence.toString()), R.string.msg_error_invalid_phone_format);
            this.binding.btnPhoneRequestCode.setEnabled(ClsUtil.isValidPhoneNo(charSequence.toString()));
            // Editing the phone number invalidates a previously requested code
            if (this.codeRequested) {
                this.codeRequested = false;
                this.code = null;
                this.binding.btnPhoneRequestCode.setText(getString(R.string.request_verification_code));
                this.binding.btnVerifyCode.setEnabled(false);
                this.binding.btnNextStep2.setEnabled(false);
            }
            if (this.country != null && !this.country.getAuthType().equalsIgnoreCase("phone")) {
                this.binding.btnNextStep2.setEnabled(ClsUtil.isValidPhoneNo(charSequence.toString()));
                return;
            }
            return;
        }
        if (this.binding.etCode.getText().hashCode() == charSequence.hashCode()) {
            Context context = getContext();
            PhoneVerifyBinding2 phoneVerifyBinding2 = this.binding;
            ClsUtil.isError(context, phoneVerifyBinding2.loCode, phoneVerifyBinding2.etCode, charSequence.length() == 0, R.string.signup_nextstep2_authcode_warn);
        }
    }

    public void requestCountryList() {
        ((BaseActivity) getActivity()).showProgress();
        MainApi.requestCountryList().onSuccess(new ApiSuccessListener(this, 0), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }

    public void requestVerificationCode() {
        ((BaseActivity) getActivity()).showProgress();
        MainApi.requestVerificationCode(this.country.getCountryCodeNumeric(), "MEMBERSHIP", this.phoneNo, "").onSuccess(new ApiSuccessListener(this, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }

    @Generated
    public void setPresenter(ItemClickListener presenter) {
        this.presenter = presenter;
    }

    public void requestVerifyCode() {
        ((BaseActivity) getActivity()).showProgress();
        MainApi.requestVerifyCode(this.country.getCountryCodeNumeric(), this.code, this.phoneNo, "").onSuccess(new ApiSuccessListener(this, 2), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation((BaseActivity) getActivity(), true));
    }
}
