/*
 * Click handler for the OCR reader screen. Action 0 cancels and closes it. Any other action skips
 * scanning and opens the license write screen for a Korean plate, using request code 20000.
 */
package io.norsafen.activity.rental;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.vehicle.LicenseCar;

public final class OcrReaderClickListener implements View.OnClickListener {

  public final int action;
  public final OcrReaderActivity activity;

  public OcrReaderClickListener(
      OcrReaderActivity activity,
      final int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        break;

      default:
        // The LicenseCar is marked as Korean, in use and new-format, but no license number is set,
        // unlike the one built from recognised text.
        final LicenseCar licenseCar = new LicenseCar();
        licenseCar.setKoreaLicense(true);
        licenseCar.setUse(true);
        licenseCar.setOld(false);

        Intent intent = new Intent(
            activity,
            CarLicenseWriteActivity.class);
        intent.putExtra("rentalCarCompanyVO",
            activity.rentalCompany);
        intent.putExtra("licenseCar", licenseCar);
        intent.putExtra("isKoreaLicense", true);
        activity.startActivityForResult(intent, 20000);
        break;
    }
  }
}
