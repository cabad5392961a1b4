package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the search bar's center view animation: the center view is hidden and the fade-in of the
 * text and secondary icon starts.
 */
public final class CenterViewAnimatorListener extends AnimatorListenerAdapter {

    private final View centerView;
    private final Animator fadeIn;

    public CenterViewAnimatorListener(View centerView, Animator fadeIn) {
        this.centerView = centerView;
        this.fadeIn = fadeIn;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The center view is gone before the text and secondary icon begin fading in.
        centerView.setVisibility(View.GONE);
        fadeIn.start();
    }
}
