package io.norsafen.activity.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;

import com.google.mlkit.vision.text.Text;

import app.config2.MemberSession;
import io.norsafen.R;
import io.norsafen.UiWait;
import io.norsafen.vo.RentalCarCompanyVO;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The licence camera: the screen opens with no camera on the host and stays open with nothing
 * recognised; a recognised text is read by the screen's own parser, which rejects an unsure line
 * and fills the licence form, region and number, from a licence number in either format.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrReaderActivityTest {

    @After
    public void signOut() {
        // The session outlives the test in the shared sandbox.
        MemberSession.setMember(null);
    }

    @Test
    public void recognisedLicenceNumbersFillTheForm() throws Exception {
        // No token: this test makes no server call.
        UiWait.signIn(null);
        RentalCarCompanyVO company = new RentalCarCompanyVO();
        company.setCompanyId(42);
        Intent open = new Intent().putExtra("rentalCarCompanyVO", company);
        OcrReaderActivity camera = Robolectric.buildActivity(OcrReaderActivity.class, open).setup().get();
        // Gives the camera setup 40 × 50 ms = 2 s to fail on a host without a camera.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Nothing is recognised until the member allows the camera, which the screen asks for.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(camera).getNextStartedActivityForResult().intent.getAction());

        // Of the four lines, the 0.5 one is refused, the heading is no licence number, and the
        // other two are accepted.
        new TextRecognitionCallback(camera).onSuccess(new Text("", Collections.singletonList(new Text.TextBlock("", new Rect(),
                Collections.emptyList(), "ko", new Matrix(), Arrays.asList(line("11-12-123456-78", 0.5f),
                line("부산 12-345678-90", 0.9f), line("자동차 운전면허증", 0.9f), line("23-45-678901-23", 0.9f))))));
        // Only the 0.5 line raises the error; the accepted lines still open forms.
        assertEquals(camera.getString(R.string.BASE_CAMERA_LICENSE_ERROR_CONFI_TEXT), ShadowToast.getTextOfLatestToast());

        // Each accepted line opens a form; the newest is taken first.
        CarLicenseWriteActivity current = form(camera);
        // 23-45-678901-23 gives region 23 and 45 as the first field.
        assertEquals(23, current.selectedRegion);
        assertEquals("45", current.licenseFirstField.getText().toString());
        CarLicenseWriteActivity old = form(camera);
        // The line with the region's name gives region 12 and the fields 12, 345678 and 90.
        assertEquals(12, old.selectedRegion);
        assertEquals("12 345678 90", old.licenseFirstField.getText() + " " + old.licenseSecondField.getText()
                + " " + old.licenseThirdField.getText());
        // Only two forms open: the unsure line and the heading open none.
        assertNull(shadowOf(camera).getNextStartedActivityForResult());
    }

    private static CarLicenseWriteActivity form(OcrReaderActivity camera) {
        ShadowActivity.IntentForResult started = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(20000, started.requestCode);
        CarLicenseWriteActivity form = Robolectric.buildActivity(CarLicenseWriteActivity.class, started.intent).setup().get();
        // Runs the form's posted filling before its fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        return form;
    }

    private static Text.Line line(String text, float confidence) {
        // The confidence is the seventh argument; all else is left empty.
        return new Text.Line(text, new Rect(), Collections.emptyList(), "ko", new Matrix(), Collections.emptyList(), confidence, 0f);
    }
}
