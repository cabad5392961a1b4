/*
 * Click handler for the license intro screen, with behaviour chosen by the action code given at
 * construction: 0 cancels and closes the intro, 1 opens the camera OCR reader, and any other value
 * opens manual license entry.
 */
package io.norsafen.activity.rental;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class CarLicenseIntroClickListener implements View.OnClickListener {

  public final int action;
  public final CarLicenseWriteIntro intro;

  public CarLicenseIntroClickListener(
      CarLicenseWriteIntro intro,
      final int action) {
    this.action = action;
    this.intro = intro;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      // 등록 안 함
      case 0: {
        intro.setResult(Activity.RESULT_CANCELED);
        intro.finish();
        break;
      }

      // 카메라로 촬영
      case 1: {
        // Both launch paths pass the rental company and use request code 20000, so the intro
        // receives the same request code whichever path was taken. Only the isKoreaLicense flag
        // tells them apart.
        Intent ocrIntent = new Intent(
            intro.getActivity(),
            OcrReaderActivity.class);

        ocrIntent.putExtra("rentalCarCompanyVO",
            intro.rentalCompany);
        ocrIntent.putExtra("isKoreaLicense", true);
        intro.startActivityForResult(ocrIntent, 20000);

        break;
      }

      // 수동으로 등록
      default: {
        Intent intent = new Intent(
            intro.getActivity(),
            CarLicenseWriteActivity.class);
        intent.putExtra("rentalCarCompanyVO",
            intro.rentalCompany);
        intent.putExtra("isKoreaLicense", false);
        intro.startActivityForResult(intent, 20000);
        break;
      }
    }
  }
}
