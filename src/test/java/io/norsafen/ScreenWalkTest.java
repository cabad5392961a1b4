/*
 * Replays one fixed walk through the app with StartApp. Before the first step and after every
 * step, it checks each window of the foreground activity for clickable controls that a finger
 * cannot reach. checkControls gathers the visible views of every attached dialog window and of the
 * activity window. For each enabled clickable view it asserts a non-zero size, scrolls the view
 * into sight, and checks that the topmost clickable view under its centre is the control itself or
 * one of its descendants. The walk must end back on LobbyActivity.
 */
package io.norsafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A person walks by touch from the first screen on a phone of 360 by 740 dp: the intro, the lobby,
 * a sign-in refused, the sign-up's steps and their popup, the main screen with its Bluetooth and
 * battery popups, a car's registration, the main screen with the car, the settings menu, the
 * profile, the car list and the sign-out popup. On each screen and popup every control shown can be
 * touched: it has a size, lies on the screen (or is scrolled there) and a finger on its middle
 * reaches it or a view inside it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.StandInApplication.class, qualifiers = "ko-rKR-w360dp-h740dp",
        shadows = StartApp.PhoneLocationServices.class)
public class ScreenWalkTest {
    /**
     * Steps in the syntax of StartApp.run, joined by ';'. The wait steps give the app's server
     * calls time to answer before the next screen is touched. The final sign-out brings the app
     * back to the lobby that the test asserts.
     */
    private static final String WALK = "press:btn_skip;press:btnLogin;type:edit_id=walk@example.com;"
            + "type:edit_password=wrong-pass1;press:btn_login;wait:1500;back;"
            + "press:btnSignup;wait:1000;press:layoutAll;press:btnNextStep1;wait:1000;type:etLastName=김;"
            + "type:etFirstName=민수;type:etPhone=01012345678;press:btnPhoneRequestCode;wait:1000;press:btn_ok;"
            + "type:etCode=123456;press:btnVerifyCode;wait:1000;press:btnNextStep2;type:edit_id=walk@example.com;"
            + "type:edit_password=Secret-1234;type:edit_password_confirm=Secret-1234;press:btnNextStep3;wait:1500;"
            + "press:btnLogin;wait:2000;press:btn_cancel;press:btn_ok;press:btn_title_plus;press:menuAddMyCar;"
            + "scan:norsafen://node/SK-0001;wait:1500;press:menu_number;type:editOwnerName=김민수;"
            + "type:editCarNumber=12가3456;press:btnConfirm;wait:1500;press:btn_ok;wait:500;press:btn_register;wait:1500;"
            + "press:btn_ok;wait:2000;press:btnMenu;wait:500;press:btn_profile;back;"
            + "press:btn_manage_car;wait:1000;back;press:btn_logout;press:btn_ok;wait:1500";

    @Test
    public void everyControlOnTheWayInCanBeTouched() throws Exception {
        // Sets the system property server.standin.smsCode to the same value the walk later types
        // into etCode, before the app starts.
        System.setProperty("server.standin.smsCode", "123456");
        StartApp phone = new StartApp();
        phone.launch();
        // The first screen is checked too, before any step runs.
        checkControls(phone.top());
        for (String step : WALK.split(";")) {
            phone.run(step);
            // top() is asked again after each step, because the step may have started or finished
            // an activity.
            checkControls(phone.top());
        }
        assertEquals("LobbyActivity", phone.top().getClass().getSimpleName());
    }

    /** Each shown control of the screen and of its popups has a size, is on the screen and takes a touch. */
    private static void checkControls(Activity activity) {
        // Dialog windows come first. Each window is checked on its own, so a dialog's controls are
        // hit-tested only against that dialog's views.
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : StartApp.showing(activity)) {
            // A popup whose window is not (or no longer) on the screen has nothing to touch.
            if (dialog.getWindow().getDecorView().isAttachedToWindow()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        windows.add(activity.getWindow().getDecorView());
        for (View window : windows) {
            List<View> shown = new ArrayList<>();
            collectShown(window, shown);
            for (View control : shown) {
                // Only enabled views that take clicks are checked; plain containers and labels are
                // skipped.
                if (!control.isClickable() || !control.isEnabled()) {
                    continue;
                }
                // The message names the activity, the view class and the id's entry name, so a
                // failure says which control failed.
                String name = activity.getClass().getSimpleName() + " " + control.getClass().getSimpleName() + " "
                        + (control.getId() == View.NO_ID ? "" : control.getResources().getResourceEntryName(control.getId()));
                assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
                // A control on an off-screen page, or past the right end of a sideways list, has
                // no visible part; it is left out, as only a swipe would bring it in.
                if (inPager(control) && !control.getGlobalVisibleRect(new Rect())) {
                    continue;
                }
                // immediate=true scrolls without animation, so the position read next is already
                // final.
                control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
                int[] at = new int[2];
                control.getLocationInWindow(at);
                // Example: a 280x48 px control at (40, 600) is touched at (180, 624).
                int x = at[0] + control.getWidth() / 2;
                int y = at[1] + control.getHeight() / 2;
                assertTrue(name + " is off the screen", x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight());
                View touched = touched(shown, x, y);
                // A touch that lands on a clickable view inside the control also counts, since the
                // control holds it.
                assertTrue(name + " is covered by " + touched, touched == control || touched != null && contains(control, touched));
            }
        }
    }

    /** The last drawn clickable view under the point: the one a finger there reaches. */
    private static View touched(List<View> shown, int x, int y) {
        // shown is in tree order, with parents before children and earlier siblings before later
        // ones, which is drawing order, so the last match is the one on top.
        View top = null;
        Rect rect = new Rect();
        for (View view : shown) {
            if (view.isClickable() && view.getGlobalVisibleRect(rect) && rect.contains(x, y)) {
                top = view;
            }
        }
        return top;
    }

    private static boolean contains(View outer, View inner) {
        // Walks up the parent chain; a view does not count as containing itself.
        for (Object parent = inner.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == outer) {
                return true;
            }
        }
        return false;
    }

    /** A view on a page or in a sideways list: off its page, a swipe brings it in. */
    private static boolean inPager(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            // A horizontal RecyclerView counts only while it can still scroll right, that is,
            // while some rows lie past its right edge.
            if (parent instanceof ViewPager || parent instanceof ViewPager2
                    || parent instanceof RecyclerView && ((RecyclerView) parent).canScrollHorizontally(1)) {
                return true;
            }
        }
        return false;
    }

    private static void collectShown(View view, List<View> out) {
        // An invisible or gone view hides its whole subtree, so none of its children is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
