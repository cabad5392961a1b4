package io.norsafen.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import app.config2.MemberSession;
import io.norsafen.UiWait;
import io.norsafen.activity.installer.InstallBarCodeActivity;
import io.norsafen.activity.rental.OcrReaderActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera screens open with CameraX configured; on a phone whose camera does not start, each
 * takes its own path for a camera provider that fails (the provider's start has ended, and no
 * provider was kept or bound), and stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {

    /**
     * The session is static and outlives the test in the shared sandbox, so a member left here
     * would be signed in for the next test.
     */
    @After
    public void signOut() {
        MemberSession.setMember(null);
    }

    @Test
    public void theCameraScreensStayOpenWhenTheCameraDoesNotStart() throws Exception {
        // A signed-in member reaches these screens.
        UiWait.signIn("token-7");
        // Granted up front so each screen goes on to start CameraX instead of stopping at the
        // camera permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrCodeActivity qr = open(QrCodeActivity.class);
        // A finished future with no provider kept shows the failed start was handled, not still
        // pending.
        assertTrue(qr.cameraProviderFuture.isDone());
        assertNull(qr.cameraProvider);
        InstallBarCodeActivity barCode = open(InstallBarCodeActivity.class);
        assertTrue(barCode.cameraProviderFuture.isDone());
        assertNull(barCode.cameraProvider);
        OcrReaderActivity ocr = open(OcrReaderActivity.class);
        assertTrue(ocr.cameraProviderFuture.isDone());
        assertNull(ocr.cameraProvider);
    }

    /** Opens the screen and lets CameraX's start retry until it gives up. */
    private static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        // setup() runs create, start and resume, so the camera start begins before the loop below.
        T activity = Robolectric.buildActivity(type).setup().get();
        // 40 rounds of 500 ms move the main looper 20 s forward; the 20 ms real sleep each round
        // lets CameraX's background threads run between them.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        // The failed camera start must leave the screen open.
        assertFalse(activity.isFinishing());
        return activity;
    }
}
