package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.util.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts: the launcher screen runs its version check (the server can't be reached here,
 * which counts as no update needed) and, with the base permissions granted and no member signed
 * in, opens the intro pages of a first start; once they were skipped, a start opens the lobby.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void onlyTheFirstStartShowsTheIntroPages() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the first start and still held by the second, so both starts take the
        // same permitted path.
        shadowOf(app).grantPermissions((String[]) PermissionUtils.getBasePermissionList().toArray(new String[0]));
        assertEquals(WelcomeActivity.class.getName(), nextScreenOfAStart());

        // Skipping the intro pages is what turns the next start from the intro into the lobby.
        Robolectric.buildActivity(WelcomeActivity.class).setup().get().binding.btnSkip.performClick();
        assertEquals(LobbyActivity.class.getName(), nextScreenOfAStart());
    }

    private static String nextScreenOfAStart() throws InterruptedException {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

        Intent next = null;
        // Polls up to 100 times 50 ms, about five seconds, for the version answer; if nothing is
        // started by then, assertNotNull fails.
        for (int i = 0; i < 100 && next == null; i++) {
            // The version request answers on another thread, then on the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(intro).getNextStartedActivity();
        }
        assertNotNull(next);
        return next.getComponent().getClassName();
    }
}
