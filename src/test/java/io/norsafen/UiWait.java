package io.norsafen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.config2.MemberSession;
import io.norsafen.vo.Member;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * Waits for the test server's answers in the job tests: their continuations and Retrofit's
 * callbacks run on the main looper, which these steps let run.
 */
public final class UiWait {
    private UiWait() {
    }

    /**
     * Signs a member in with the given token, as the sign-in keeps it.
     */
    public static Member signIn(String token) {
        Member member = new Member();
        member.setMember(new Member.MemberInfo());
        member.setAccount(new Member.Account());
        member.setMemberConfig(new Member.MemberConfig());
        member.getAccount().setToken(token);
        member.getAccount().setLoginType("ACHAKEY");
        // Large enough never to lapse in a test; half of the maximum leaves room to add a time
        // without overflowing a long.
        member.getAccount().setOfflineTimeout(Long.MAX_VALUE / 2);
        member.getMember().setMemberNo(7);
        MemberSession.setMember(member);
        return member;
    }

    /**
     * Lets the main looper run until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s. The sleep gives the server's thread time to
        // answer, and idle() runs the callbacks it posted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so the last idle() counts; if it still fails, the test fails here.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Waits for a popup with an OK button, taps it and gives the popup's message.
     */
    public static String tapOk() throws InterruptedException {
        // An array, because the lambda can only capture effectively final locals; it holds the
        // last dialog seen.
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View ok = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.btn_ok) : null;
            shown[0] = dialog;
            return ok != null && ok.getVisibility() == View.VISIBLE;
        });
        // The message view is taken before the tap, which may dismiss the popup.
        TextView message = shown[0].findViewById(R.id.txt_message);
        shown[0].findViewById(R.id.btn_ok).performClick();
        // Runs what the tap posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return message.getText().toString();
    }

    /** A finger on the middle of the view, through the window as a touch goes, held a moment. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Sent to the root view so the window's hit-testing routes it, as a real touch would be.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } finally {
            // In finally, so the UP is sent even if the idle throws, and no pointer is left
            // pressed.
            view.getRootView().dispatchTouchEvent(
                    MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        }
    }
}
