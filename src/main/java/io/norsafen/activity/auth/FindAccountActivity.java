package io.norsafen.activity.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.api.MainApi;
import app.auth.ui.FindAccountClickListener;
import app.auth.ui.FindAccountResultCallback;
import app.base.BaseActivity;
import app.ui.binding.FindAccountBinding;

import bolts.Task;

import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CountryCode;

import java.util.List;

/*
 * FindAccountActivity
 *
 * 국가, 휴대폰 번호 인증과 이름으로 가입된 계정을 찾는 화면
 */
public class FindAccountActivity extends BaseActivity
        implements View.OnClickListener, ActivityResultCallback<ActivityResult> {

    public FindAccountBinding binding;

    /** Country list from the server; null or empty means it must be fetched again. */
    public List countryList;

    /**
     * The chosen country; while it is null, every button handled by onClick does nothing.
     */
    public CountryCode country;

    /** The device locale's country (alpha-2), used to preselect a country. */
    public String localeCountry;

    /** Set once a verification code was sent, with the time it was requested. */
    public boolean isRequestCode;

    public String reqCodeTime;

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * the pick arrives in onActivityResult below.
     */
    public final ActivityResultLauncher countryPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FindAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read before the list is fetched, so the country list's result can preselect this
        // country.
        localeCountry = getResources().getConfiguration().locale.getCountry();

        binding.customTitleLayout.onStartImgClickListener(new FindAccountClickListener(this, 0));
        binding.tvCountry.setOnClickListener(new FindAccountClickListener(this, 1));
        binding.btnLogin.setOnClickListener(new FindAccountClickListener(this, 2));
        binding.btnHome.setOnClickListener(new FindAccountClickListener(this, 3));
        // The three verification-flow buttons are handled by onClick in this class, not by the
        // listener kinds above.
        binding.btnPhoneRequestCode.setOnClickListener(this);
        binding.btnVerifyCode.setOnClickListener(this);
        binding.btnFindAccount.setOnClickListener(this);

        // The code can be entered only after it was requested, and the search only after it
        // was verified.
        binding.etCode.setEnabled(false);
        binding.btnVerifyCode.setEnabled(false);
        binding.btnFindAccount.setEnabled(false);
        requestCountryList();
    }

    /**
     * Callback kind 1 takes the list on the UI thread. onSuccess skips a failed task, so the last
     * continuation is what sees failures.
     */
    public void requestCountryList() {
        showProgress();
        MainApi.requestCountryList()
                .onSuccess(new FindAccountResultCallback(this, 1), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    public void updateCountryDisplay() {
        if (country == null) {
            return;
        }
        // With local name "A", English name "B" and calling code 82 this shows "A  B(+82)", with
        // two spaces.
        binding.tvCountry.setText(country.getCountryLocalName() + "  " + country.getCountryEnName()
                + "(+" + country.getCountryCallingCode() + ")");
    }

    /**
     * The search is allowed once the requested code is verified (its field is locked then).
     */
    public void updateFindAccountButton() {
        // A locked code field alone isn't enough, since it also starts locked before any request;
        // isRequestCode rules that case out.
        binding.btnFindAccount.setEnabled(isRequestCode && !binding.etCode.isEnabled());
    }

    /**
     * A null field gives "", and surrounding spaces are dropped.
     */
    private static String text(CharSequence value) {
        return value == null ? "" : value.toString().trim();
    }

    @Override
    public void onClick(View view) {
        // Every request needs the country's numeric code, so nothing is sent until a country is
        // set.
        if (country == null) {
            return;
        }
        // Dashes are removed, so "010-1234-5678" is sent as "01012345678". The number is read
        // again on each tap, not kept from the code request.
        String phone = text(binding.etPhone.getText()).replace("-", "");
        if (view == binding.btnPhoneRequestCode) {
            showProgress();
            MainApi.requestVerificationCode(country.getCountryCodeNumeric(), "FIND_ACCOUNT", phone, "")
                    .onSuccess(new FindAccountResultCallback(this, 3), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
        } else if (view == binding.btnVerifyCode) {
            showProgress();
            MainApi.requestVerifyCode(country.getCountryCodeNumeric(), text(binding.etCode.getText()), phone, "")
                    .onSuccess(new FindAccountResultCallback(this, 0), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
        } else if (view == binding.btnFindAccount) {
            showProgress();
            // The arguments go in the order of the service's query: code, first name, last name,
            // phone number.
            MainApi.getFindAllTypeAccount(country.getCountryCodeNumeric(), text(binding.etCode.getText()),
                            text(binding.etFirstName.getText()), text(binding.etLastName.getText()), phone)
                    .onSuccess(new FindAccountResultCallback(this, 2), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
        }
    }

    /**
     * 국가 선택 결과
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        // The country list answers a pick with result code 2700, not RESULT_OK.
        if (result.getResultCode() != 2700 || result.getData() == null) {
            return;
        }
        // The picked country comes as a Serializable extra under
        // SelectCountryActivity.TAG_COUNTRY; a missing extra leaves the current choice.
        CountryCode picked = (CountryCode) result.getData().getSerializableExtra(SelectCountryActivity.TAG_COUNTRY);
        if (picked != null) {
            country = picked;
            // The locale country follows the pick, so later preselection uses the chosen country.
            localeCountry = picked.getCountryCodeAlpha2();
            updateCountryDisplay();
        }
    }
}
