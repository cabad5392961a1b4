/*
 * Handles ML Kit text recognition results for the OCR reader. Each recognised line is tested
 * against the new and old plate formats. A line that matches with confidence above 0.7 is stored
 * in a LicenseCar and sent to the license write screen. Matching lines with lower confidence only
 * show a warning toast. On completion, the analysed image frame is closed.
 */
package io.norsafen.activity.rental;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.text.Text;
import androidx.camera.core.ImageProxy;

import app.bus.VocLogger;
import app.vehicle.LicenseCar;

import android.content.Intent;

import io.norsafen.R;

import java.util.List;

/**
 * One instance serves as both success and completion listener; target must be an OcrReaderActivity
 * for success and an ImageProxy for completion.
 */
public final class TextRecognitionCallback implements OnSuccessListener, OnCompleteListener {

    public final Object target;

    public TextRecognitionCallback(
            final Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        Text firebaseVisionText = (Text) result;

        OcrReaderActivity activity = (OcrReaderActivity) target;

        List<Text.TextBlock> blocks = firebaseVisionText.getTextBlocks();

        for (Text.TextBlock block : blocks) {

            for (Text.Line line : block.getLines()) {

                String lineText = line.getText();
                float lineConfidence = line.getConfidence();

                // A new LicenseCar is made for each line, so a plate from an earlier line never
                // carries over into this line's checks.
                LicenseCar licenseCar = new LicenseCar();

                final boolean isNewLicense = licenseCar.isNewValidFormat(lineText);
                final boolean isOldLicense = licenseCar.isOldValidFormat(lineText);

                // A recognised plate with low confidence is rejected
                if ((isNewLicense || isOldLicense) && lineConfidence < 0.7F) {
                    activity.showToast(R.string.BASE_CAMERA_LICENSE_ERROR_CONFI_TEXT);
                    continue;
                }

                // A confidence of exactly 0.7 passes neither the rejection above nor this check,
                // so such a line is ignored without a toast.
                if (isNewLicense && lineConfidence > 0.7F) {
                    licenseCar.setOld(false);
                    licenseCar.setLicense(lineText);
                    VocLogger.info("Line text is: ", activity.getString(R.string.BASE_CAMERA_LICENSE_REG_TEXT_BEFORE) + "[" + lineConfidence + "](" + isNewLicense + ") " + lineText);
                }

                // If a line matches both formats, this later branch wins and the plate is stored
                // as old-format.
                if (isOldLicense && lineConfidence > 0.7F) {
                    licenseCar.setOld(true);
                    licenseCar.setLicense(lineText);
                    VocLogger.info("Line text is: ", activity.getString(R.string.BASE_CAMERA_LICENSE_REG_TEXT_AFTER) + "[" + lineConfidence + "](" + isOldLicense + ") " + lineText);
                }

                // Each qualifying line starts its own write screen, so a frame with two valid
                // plates launches it twice. isUse comes from LicenseCar itself and is not set in
                // this method.
                if (licenseCar.isUse() && licenseCar.getLicense() != null) {
                    Intent intent = new Intent(
                            activity,
                            CarLicenseWriteActivity.class);
                    intent.putExtra("rentalCarCompanyVO",
                            activity.rentalCompany);
                    intent.putExtra("licenseCar", licenseCar);
                    intent.putExtra("isKoreaLicense", true);
                    activity.startActivityForResult(intent, 20000);
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        ((ImageProxy) target).close();
    }
}
