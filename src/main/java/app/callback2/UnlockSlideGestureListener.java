/*
 * Gesture listener for the lock screen's slide-to-unlock button. onDown records the button's X
 * position, on first use also fixing the rest position and drag range, and starts two circle pulse
 * animations when the lock controls are visible. onScroll moves and scales the button with the
 * finger, and onFling hands off to snapUnlockButton.
 */
package app.callback2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import io.norsafen.activity.LockScreenActivity;
import io.norsafen.util.ClsUtil;

public final class UnlockSlideGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LockScreenActivity activity;

    public UnlockSlideGestureListener(LockScreenActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onDown(MotionEvent e) {
        final LockScreenActivity activity = this.activity;

        activity.touchOffset = activity.binding.btnScreenUnlockCar.getX();

        // the first touch fixes the button's rest position and the drag range
        if (activity.initialX == null) {
            activity.initialX = activity.touchOffset;
            // unlockTargetX is the screen width minus 220 dp converted to pixels. Both this value
            // and initialX stay fixed after the first touch.
            activity.unlockTargetX = activity.screenWidth - ClsUtil.convertToPx(activity.getActivity(), 220);
        }

        if (activity.binding.clControllerLock.getVisibility() == View.VISIBLE) {
            activity.hideArrows();

            activity.binding.viewCircle1.setVisibility(View.VISIBLE);
            activity.binding.viewCircle1.setScaleX(0.5f);
            activity.binding.viewCircle1.setScaleY(0.5f);
            activity.binding.viewCircle1.setAlpha(0f);
            activity.binding.viewCircle1.animate().scaleX(1.2f).scaleY(1.2f).alpha(0.6f).setDuration(150L).withEndAction(new CircleAnimationRunnable(activity, 2)).start();

            activity.binding.viewCircle2.setVisibility(View.VISIBLE);
            activity.binding.viewCircle2.setScaleX(0.5f);
            activity.binding.viewCircle2.setScaleY(0.5f);
            activity.binding.viewCircle2.setAlpha(1f);
            activity.binding.viewCircle2.animate().scaleX(2f).scaleY(2f).alpha(0f).setDuration(500L).setInterpolator(new DecelerateInterpolator()).withEndAction(new CircleAnimationRunnable(activity, 0)).start();
        }

        // This true result is what GestureDetector.onTouchEvent returns for the down event.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any fling, whatever its direction or speed, ends in snapUnlockButton.
        activity.snapUnlockButton();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // The new X is the recorded button position plus the finger's horizontal travel, held at
        // initialX or more so the button never moves left of its rest spot. initialX must already
        // have been set by onDown.
        final float max = Math.max(this.activity.touchOffset+(e2.getRawX()-e1.getRawX()), activity.initialX);
        final float min = Math.min((max-activity.initialX)/activity.unlockTargetX, 1f);

        // The scale grows from 0.8 to 1.0 with progress. For example, with initialX 40,
        // unlockTargetX 600 and a 300 px drag, X is 340, progress is 0.5 and the scale is 0.9.
        final float scale = min*0.2f + 0.8f;

        // A zero duration makes the move immediate, so the button follows the finger.
        activity.binding.btnScreenUnlockCar.animate().x(max).scaleX(scale).scaleY(scale).setDuration(0L).start();
        return true;
    }
}
