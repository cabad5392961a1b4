/*
 * Hides or animates the lock screen's circle views, one action per mode. Mode 2 or higher shrinks
 * viewCircle1 to 80% and fades it out over 350 ms, then runs a mode 1 instance as the end action
 * so the faded view also becomes invisible.
 */
package app.callback2;

import android.view.View;

import io.norsafen.activity.LockScreenActivity;

/**
 * 원형 뷰 애니메이션
 */
public final class CircleAnimationRunnable implements Runnable {
    private final int mode;
    private final LockScreenActivity activity;

    public CircleAnimationRunnable(LockScreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                activity.binding.viewCircle2.setVisibility(View.INVISIBLE);
                break;
            }

            case 1: {
                activity.binding.viewCircle1.setVisibility(View.INVISIBLE);
                break;
            }

            default: {
                // Alpha 0 alone leaves the view taking touches, hence the hide that follows.
                activity.binding.viewCircle1.animate()
                        .scaleX(0.8f)
                        .scaleY(0.8f)
                        .alpha(0.0f)
                        .setDuration(350)
                        .withEndAction(new CircleAnimationRunnable(activity, 1))
                        .start();
                break;
            }
        }
    }
}
