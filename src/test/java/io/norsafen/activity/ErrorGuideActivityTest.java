/*
 * A single Robolectric test opens the error screen with a crash carried in its intent. It checks
 * that the error is not passed to the default uncaught-exception handler and that retry starts the
 * intro screen. A recording handler replaces the default one for the test, and the installed
 * handler is put back in finally, so later tests keep it whether or not this one passes.
 */
package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.norsafen.vo.ThrowErrorConfig;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The error screen after a crash: it keeps the error from the default handler, which would end
 * the process, and its retry opens the intro screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorGuideActivityTest {

    @Test
    public void theErrorStaysHereAndRetryOpensTheIntro() {
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        // Records any error handed to the default handler, in place of a handler that would end
        // the process.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.set(error));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorGuideActivity.class)
                    .putExtra("errorConfig", new ThrowErrorConfig(Thread.currentThread(), new IllegalStateException("crash")));
            ErrorGuideActivity screen = Robolectric.buildActivity(ErrorGuideActivity.class, intent).setup().get();

            // Nothing was recorded after setup, so the screen kept the error.
            assertNull(handedOn.get());
            screen.binding.btnRetry.performClick();
            // The next started activity is read from the shadow, not from a live screen.
            assertEquals(IntroActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }
}
