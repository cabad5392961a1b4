package io.norsafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.config2.MemberSession;
import io.norsafen.TestServer;
import io.norsafen.UiWait;
import io.norsafen.vo.PushVo;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tapping a push notification while the app runs: the push routing screen closes the app's stack
 * and opens the main screen with the push.
 */
@RunWith(RobolectricTestRunner.class)
public class PushProcessActivityTest {

    @Before
    public void signInWithTheMainScreenOpen() {
        UiWait.signIn("token-7");

        // The phone's task list: the app's main screen is running.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The routing screen reads this task list to tell whether the app is running; a task based
        // on MainActivity means it is.
        task.baseActivity = new ComponentName("io.norsafen", MainActivity.class.getName());
        // The task list stays on the shadowed service until it is reset in signOut.
        shadowOf(activityManager()).setTasks(Collections.singletonList(task));
    }

    @After
    public void signOut() {
        // The session and the task list outlive the test in the shared sandbox.
        MemberSession.setMember(null);
        shadowOf(activityManager()).setTasks(Collections.emptyList());
        TestServer.reset();
    }

    @Test
    public void aTappedPushOpensTheMainScreenWithThePush() {
        PushVo push = new PushVo();
        // The type, message and car number are only checked for being forwarded unchanged.
        push.setPushType(100);
        push.setMessage("차량 상태가 바뀌었습니다");
        push.setCarNum("12가3456");
        // The notification's intent, as NotificationHelper builds it for a server push.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), PushProcessActivity.class)
                .putExtra("TAG_PUSH", push)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // setup() runs create through resume, so the routing is done before the started intent is
        // read.
        PushProcessActivity screen = Robolectric.buildActivity(PushProcessActivity.class, tap).setup().get();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        PushVo forwarded = (PushVo) opened.getSerializableExtra("TAG_PUSH");
        assertEquals(100, forwarded.getPushType());
        assertEquals("12가3456", forwarded.getCarNum());
        assertEquals("차량 상태가 바뀌었습니다", forwarded.getMessage());
        // CLEAR_TOP on the forwarded intent drops any screens above the running main screen.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The routing screen finishes after forwarding, so it does not stay in the back stack.
        assertTrue(screen.isFinishing());
    }

    private static ActivityManager activityManager() {
        return (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
    }
}
