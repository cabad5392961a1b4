/*
 * Collects a driver's license for the rental company passed in the intent, either as a Korean
 * license or as a foreign license. A Korean license is a region spinner plus three number fields,
 * pre-filled from the licenseCar extra; a foreign license is a license number plus a name tag.
 * Helper listeners share this activity's public fields: ConfirmClickListener reads them to submit,
 * KeyboardLayoutListener and LicenseTouchListener handle the keyboard and bottomLayout, and
 * RentalAuthContinuation writes failures into errorText. When the screen started with request
 * 20100 returns, the license is posted for registration. A RESULT_OK on request 20000 closes this
 * screen with RESULT_OK.
 */
package io.norsafen.activity.rental;

import app.text.StringUtils2;

import app.bus.VocLogger;

import app.keypad.NonSwipeTouchListener;

import bolts.Task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.InfoApi;
import app.base.BaseActivity;
import app.config2.MemberSession;
import app.vehicle.LicenseCar;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.vo.RentalCarCompanyVO;

import java.util.concurrent.Executor;

public class CarLicenseWriteActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    public static final int defaultCode = 0;

    /**
     * Number taken from the digits of the chosen spinner item in onItemSelected; it is the first
     * segment of the license number both in the submit click and in the 20100 result.
     */
    public int selectedRegion = 0;

    public Button submitButton;

    public EditText licenseFirstField, licenseSecondField, licenseThirdField,
                     nameTagField, foreignLicenseField;

    public TextView errorText;

    public RentalCarCompanyVO rentalCompany;

    public LinearLayout bottomLayout, foreignLicenseLayout;

    public RelativeLayout koreaLicenseLayout;

    public Spinner regionSpinner;

    /**
     * Set from the intent in onCreate; it decides which layout is shown, where errorText is
     * anchored and which fields make up the license number.
     */
    public boolean isKoreaLicense = false;

    /**
     * Tallest content height KeyboardLayoutListener has seen; starting at 0 means the first layout
     * pass always records its height.
     */
    public int lastLayoutHeight = 0;

    /**
     * One listener instance shared by the name tag field and the foreign license field.
     */
    public final NonSwipeTouchListener touchListener = new NonSwipeTouchListener(2);

    /**
     * Mode 1 takes ConfirmClickListener's submit branch, which builds the license number and sends
     * the check request.
     */
    public final ConfirmClickListener submitClickListener = new ConfirmClickListener(this, 1);

    /**
     * Attached to all five input fields, so an edit in any of them reaches this same watcher.
     */
    public final SubmitEnableTextWatcher textWatcher = new SubmitEnableTextWatcher(this);

    /**
     * Hides the soft keyboard only when there is a focused view, but always clears focus on every
     * input field afterwards, so no field keeps the cursor.
     */
    public final void hideKeyboard() {

        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        licenseFirstField.clearFocus();
        licenseSecondField.clearFocus();
        licenseThirdField.clearFocus();

        nameTagField.clearFocus();
        foreignLicenseField.clearFocus();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 20100 is the request code RentalAuthContinuation mode 4 passes to
        // WebViewActivity.startActivity; registration is posted whatever resultCode comes back.
        if (requestCode == 20100) {

            String riderBirthday;

            String riderRegister;

            // Uses the same sources as ConfirmClickListener's submit. A Korean license takes the
            // region, the three number fields and the member session's name tag; otherwise the two
            // foreign fields are used.
            if (isKoreaLicense) {

                String firstPart = licenseFirstField.getText().toString(),
                       secondPart = licenseSecondField.getText().toString(), thirdPart = licenseThirdField.getText().toString();

                // Joins the region, a "-" and the string "first-second-third"; for example
                // region 11, parts "22", "333333", "44" gives "11-22-333333-44".
                riderRegister = StringUtils2.join("-", String.valueOf(selectedRegion),
                        new StringBuilder().append(firstPart).append("-").append(secondPart).append("-").append(thirdPart));

                riderBirthday = MemberSession.member().getNameTag();

            } else {

                // 외국인 License 등록
                riderRegister = foreignLicenseField.getText().toString();

                riderBirthday = nameTagField.getText().toString();
            }

            Task<String> result = InfoApi.postRentalCarAuthentication(rentalCompany.getCompanyId(), riderRegister, 1, riderBirthday);

            final Executor executor = Task.UI_THREAD_EXECUTOR;

            // onSuccess (mode 2) opens CarLicenseFinishActivity with request 20000 only when the
            // post succeeded. continueWith (mode 3, RentalAuthContinuation's default branch) runs
            // in both cases and fills errorText only when the task carries an error.
            result
            .onSuccess(new RentalAuthContinuation(this, 2), executor)
            .continueWith(new RentalAuthContinuation(this, 3), executor)
            .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
        }

        // RESULT_OK from the screen started with request 20000 closes this one as well, passing
        // RESULT_OK to its own caller and skipping the exit animation.
        if (requestCode == 20000 && resultCode == RESULT_OK) {

            setResult(RESULT_OK);

            finish();

            overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_license_write_v2);

        // Extras read: the rental company, the license kind (false when missing, which selects the
        // foreign layout) and licenseCar with any earlier registration.
        Intent intent = getIntent();

        // 업체
        rentalCompany = (RentalCarCompanyVO) intent.getSerializableExtra("rentalCarCompanyVO");

        // true : 대한민국 면허
        isKoreaLicense = intent.getBooleanExtra("isKoreaLicense", false);

        // 기존 등록 

        LicenseCar licenseCar = (LicenseCar) intent.getSerializableExtra("licenseCar");

        // 닫기
        ((CustomTitleLayout) findViewById(R.id.customTitleLayout)).onStartImgClickListener(new ConfirmClickListener(this, 0));

        // 키보드 숨기기 입력폼

        ConstraintLayout editableLayout = findViewById(R.id.editable_layout);

        // 에러 메시지 
        errorText = findViewById(R.id.txt_error_msg);

        // licence field

        licenseFirstField = findViewById(R.id.edt_license_first);
        licenseSecondField = findViewById(R.id.edt_license_second);
        licenseThirdField = findViewById(R.id.edt_license_third);

        // 지역선택 spinner
        regionSpinner = findViewById(R.id.spinner_region);

        // license korea layout
        koreaLicenseLayout = findViewById(R.id.rl_license_normal);

        // license foreign layout
        foreignLicenseLayout = findViewById(R.id.ll_license_foreign);

        // 외국인 name tag
        nameTagField = findViewById(R.id.edt_password);

        // 외국인 면허 번호
        foreignLicenseField = findViewById(R.id.edt_license);

        // 하단 레이아웃
        bottomLayout = findViewById(R.id.bottom_layout);

        // 확인버튼
        submitButton = findViewById(R.id.btn_confirm);
        submitButton.setOnClickListener(submitClickListener);

        // 입력 변경 리스너
        licenseFirstField.addTextChangedListener(textWatcher);
        licenseSecondField.addTextChangedListener(textWatcher);
        licenseThirdField.addTextChangedListener(textWatcher);
        nameTagField.addTextChangedListener(textWatcher);
        foreignLicenseField.addTextChangedListener(textWatcher);

        // touch 관련 리스너

        nameTagField.setOnTouchListener(touchListener);
        foreignLicenseField.setOnTouchListener(touchListener);

        // 입력폼 영역 터치 시 키보드를 숨긴다.
        editableLayout.setOnTouchListener(new LicenseTouchListener(this, 1));

        // 키보드 이벤트에 의해 발생되는 layout 변경 이벤트를 처리
        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(this);

        // Watching the whole content view means every layout pass, including those caused by the
        // keyboard opening or closing, reaches KeyboardLayoutListener.
        final View contentView = findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        if (isKoreaLicense) {

            // errorText is anchored under whichever license layout is shown and starts invisible;
            // the foreign branch below does the same with the other layout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) errorText.getLayoutParams();

            params.topToBottom = koreaLicenseLayout.getId();

            errorText.setLayoutParams(params);

            // ERROR MSG Hide
            errorText.setVisibility(View.INVISIBLE);

            // create an adapter to describe how the items are displayed 표시 방법
            ArrayAdapter<?> regionSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.license_region_array, R.layout.spinner_simple_item);

            // set the view of the Spinner
            regionSpinner.setAdapter(regionSpinnerAdapter);

            int regionIndex = 0;

            // Pre-fill needs exactly four parts: [0] is the region, then the three number fields.
            // Example: {"11", "22", "333333", "44"} selects the first spinner item containing "11"
            // and fills in "22", "333333" and "44".
            if (licenseCar.getLicense() != null && licenseCar.getLicense().length == 4) {

                String region = licenseCar.getLicense()[0];

                int loopEnd = regionSpinnerAdapter.getCount();

                for (int i = 0; i < loopEnd; i++) {

                    // The first item whose text contains the region wins; if none matches,
                    // regionIndex stays 0.
                    if (regionSpinnerAdapter.getItem(i).toString().contains(region)) {

                        regionIndex = i;

                        break;
                    }
                }

                // 면허 번호 세팅

                licenseFirstField.setText(licenseCar.getLicense()[1]);
                licenseSecondField.setText(licenseCar.getLicense()[2]);
                licenseThirdField.setText(licenseCar.getLicense()[3]);
            }

            regionSpinner.setSelection(regionIndex);

            regionSpinner.setSelected(true);

            // Set the listener
            regionSpinner.setOnItemSelectedListener(this);

            regionSpinner.setDropDownVerticalOffset(regionSpinner.getHeight() + 300);

            // Removes only the left padding and keeps the other three sides as they were.
            regionSpinner.setPadding(0, regionSpinner.getPaddingTop(), regionSpinner.getPaddingRight(), regionSpinner.getPaddingBottom());

            // Each watcher gets its field and the next one; the third field names itself as next
            // because no field follows it.
            licenseFirstField.addTextChangedListener(new AutoAdvanceTextWatcher(this, licenseFirstField, licenseSecondField));
            licenseSecondField.addTextChangedListener(new AutoAdvanceTextWatcher(this, licenseSecondField, licenseThirdField));
            licenseThirdField.addTextChangedListener(new AutoAdvanceTextWatcher(this, licenseThirdField, licenseThirdField));

            // Each key listener gets its field and the one before it, so Delete on an empty field
            // steps back; the first field names itself because none precedes it.
            licenseFirstField.setOnKeyListener(new DeleteKeyListener(licenseFirstField, licenseFirstField));
            licenseSecondField.setOnKeyListener(new DeleteKeyListener(licenseSecondField, licenseFirstField));
            licenseThirdField.setOnKeyListener(new DeleteKeyListener(licenseThirdField, licenseSecondField));

            // Mode 0 hides the keyboard when the spinner is touched, without consuming the touch.
            regionSpinner.setOnTouchListener(new LicenseTouchListener(this, 0));

        } else {

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) errorText.getLayoutParams();

            params.topToBottom = foreignLicenseLayout.getId();

            errorText.setLayoutParams(params);

            // ERROR MSG Hide
            errorText.setVisibility(View.INVISIBLE);
        }

        // Exactly one of the two license layouts is visible, and the hidden one takes no space.
        koreaLicenseLayout.setVisibility(isKoreaLicense ? View.VISIBLE : View.GONE);
        foreignLicenseLayout.setVisibility(isKoreaLicense ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // All non-digits are stripped before parsing, so an item text such as "A 11" gives 11; an
        // item with no digits would make parseInt throw NumberFormatException.
        selectedRegion = Integer.parseInt(parent.getItemAtPosition(position).toString().replaceAll("[^0-9]", ""));
        VocLogger.info("ACT_CarLicenseWrite", "selectCity : " + selectedRegion);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
