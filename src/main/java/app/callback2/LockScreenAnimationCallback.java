/*
 * Bolts continuation that LockScreenActivity chains into its tasks, one instance per step. Steps 0
 * to 3 each make one arrow view visible and run a blinking fade on it, and any other step runs
 * startClock on the activity. It ignores the finished task's result and always returns null, so
 * nothing downstream receives a value.
 */
package app.callback2;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.LockScreenActivity;

public final class LockScreenAnimationCallback implements Continuation {
    /**
     * Selects the branch in then: 0 to 3 pick an arrow by index, and any other value means the
     * clock tick.
     */
    private final int step;
    private final LockScreenActivity activity;

    public LockScreenAnimationCallback(LockScreenActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public Object then(Task task) {
        LockScreenActivity activity = this.activity;
        switch (this.step) {
            case 0: {
                // Fades from fully opaque to fully transparent in one second. With a repeat count
                // of 5 it plays six times, about six seconds in total, and restarts at opaque each
                // time.
                Animation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setDuration(1000L);
                animation.setFillEnabled(true);
                animation.setFillBefore(true);
                // Fill before and after keep the start alpha before the animation begins and the
                // end alpha afterwards, so the arrow stays transparent after the last repeat even
                // though its visibility is VISIBLE.
                animation.setFillAfter(true);
                animation.setRepeatCount(5);
                // arrowViews must hold at least four views; steps 0 to 3 index them directly.
                View view = (View) activity.arrowViews.get(0);
                view.setVisibility(View.VISIBLE);
                view.startAnimation(animation);
                return null;
            }
            case 1: {
                Animation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setDuration(1000L);
                animation.setFillEnabled(true);
                animation.setFillBefore(true);
                animation.setFillAfter(true);
                animation.setRepeatCount(5);
                View view = (View) activity.arrowViews.get(1);
                view.setVisibility(View.VISIBLE);
                view.startAnimation(animation);
                return null;
            }
            case 2: {
                Animation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setDuration(1000L);
                animation.setFillEnabled(true);
                animation.setFillBefore(true);
                animation.setFillAfter(true);
                animation.setRepeatCount(5);
                View view = (View) activity.arrowViews.get(2);
                view.setVisibility(View.VISIBLE);
                view.startAnimation(animation);
                return null;
            }
            case 3: {
                Animation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setDuration(1000L);
                animation.setFillEnabled(true);
                animation.setFillBefore(true);
                animation.setFillAfter(true);
                animation.setRepeatCount(5);
                View view = (View) activity.arrowViews.get(3);
                view.setVisibility(View.VISIBLE);
                view.startAnimation(animation);
                return null;
            }
            default:
                // The clock tick scheduled by startClock: it refreshes the time and schedules the next tick.
                activity.startClock();
                return null;
        }
    }
}
