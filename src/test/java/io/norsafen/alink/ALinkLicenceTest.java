package io.norsafen.alink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device SDK's key check stays in force: without a valid key in the manifest the SDK does
 * not start, reports no success, and every node call is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ALinkLicenceTest {

    /**
     * The test manifest holds no valid key, so the success callback must never run; failure and
     * expiry callbacks may run and are ignored.
     */
    @Test
    public void withoutAValidKeyTheSdkDoesNotStart() {
        ALink.initialize(RuntimeEnvironment.getApplication(), "production", "app-token", new ALink.SdkInitialzeCallback() {
            @Override
            public void onInitializedSuccess() {
                fail("the SDK started without a valid key");
            }

            @Override
            public void onInitializedFailure(String message) {
            }

            @Override
            public void onOfflineExpired(String message) {
            }
        });

        // The initialisation runs on a later pass of the main looper.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("Invalid ApiKey.", refused.getMessage());
        // After the refused start, node calls throw IllegalStateException, so no caller gets a
        // node list from an SDK that never started.
        assertThrows(IllegalStateException.class, ALink::getNodeList);
    }
}
