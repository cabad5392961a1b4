package map.widget.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.naver.maps.map.widget.CompassView;

/**
 * Compass fade-out animation listener.
 * Handles view state after hide animation completes.
 */
public final class CompassHideListener extends AnimatorListenerAdapter {

    public final CompassView compassView;

    public CompassHideListener(CompassView compassView) {
        this.compassView = compassView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CompassView view = compassView;
        // Restore to default state
        view.c.setVisibility(View.GONE);
        view.c.setAlpha(1f);
        view.c.setEnabled(true);
        // Runs only after the fade finishes, so the view is hidden first and then given back full
        // alpha and input, ready for the next show; clearing e drops the finished animator.
        view.e = null;
    }
}
