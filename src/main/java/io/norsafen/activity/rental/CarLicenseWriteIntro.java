/*
 * Introduces license registration for the rental company passed in the intent extra
 * "rentalCarCompanyVO". The title's start image and two more views hand their clicks to
 * CarLicenseIntroClickListener with modes 0, 1 and 2. A RESULT_OK on request 20000 closes the
 * intro without a transition animation.
 */
package io.norsafen.activity.rental;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.vo.RentalCarCompanyVO;

public class CarLicenseWriteIntro extends BaseActivity {

    public static final int defaultCode = 0;

    public RentalCarCompanyVO rentalCompany;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_license_intro);

        // 닫기 버튼
        ((CustomTitleLayout) findViewById(R.id.customTitleLayout)).onStartImgClickListener(new CarLicenseIntroClickListener(this, 0));

        findViewById(2131296532).setOnClickListener(new CarLicenseIntroClickListener(this, 1));

        findViewById(2131296513).setOnClickListener(new CarLicenseIntroClickListener(this, 2));

        // 넘어온 인텐트 업체 정보
        rentalCompany = (RentalCarCompanyVO) getIntent().getSerializableExtra("rentalCarCompanyVO");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        int requestResultCode = 20000;

        // Only RESULT_OK on request 20000 closes the intro; RESULT_CANCELED or any other request
        // code leaves it open.
        if (requestCode == requestResultCode && resultCode == RESULT_OK) {

            finish();

            overridePendingTransition(0, 0);
        }
    }
}
