package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.norsafen.activity.info.InfoDashboardActivity;

/**
 * Runs the speed gauge's rotation again after each turn, so a duration changed for a new speed
 * takes effect on the next turn; it stops once cancelled or once the screen is closing.
 */
public final class GaugeAnimationListener extends AnimatorListenerAdapter {
    public final InfoDashboardActivity activity;

    public GaugeAnimationListener(InfoDashboardActivity activity) {
        this.activity = activity;
    }

    /** A cancelled rotation also ends, and must not start again. */
    private boolean cancelled;

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // isFinishing ends the loop when the screen closes even if nothing cancelled the rotation.
        if (!cancelled && !activity.isFinishing()) {
            // The flag is never reset, so after one cancel this listener never restarts the
            // rotation again.
            animation.start();
        }
    }
}
