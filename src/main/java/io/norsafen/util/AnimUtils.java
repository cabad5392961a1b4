package io.norsafen.util;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Short view animations of the screens: fading views in and out and changing a view's height.
 */
public class AnimUtils {
    public static final long ANIMATION_DURATION = 300L;
    public static final Interpolator ANIMATION_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * An Animator listener that does nothing; subclasses take the events they need.
     */
    public abstract static class AnimatorListenerAdapter2 implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * A view Animation listener that does nothing; subclasses take the events they need.
     */
    public abstract static class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Makes the view visible and fades it in.
     */
    public static void show(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(ANIMATION_INTERPOLATOR)
                .alpha(1f)
                .setListener(null);
    }

    /**
     * Fades the view out; it ends INVISIBLE, keeping its place in the layout.
     */
    public static void hide(View view) {
        view.animate().cancel();
        view.animate()
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(ANIMATION_INTERPOLATOR)
                .alpha(0f)
                .setListener(new HideOnAnimationEndListener(view));
    }

    public static void showIfNeed(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            show(view);
        }
    }

    public static void hideIfNeed(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            hide(view);
        }
    }

    /**
     * Changes the view's height to the given one in pixels, from the height it has now.
     */
    public static void height(View view, int height) {
        int startHeight = view.getHeight();
        HeightAnimation animation = new HeightAnimation(view, height - startHeight, startHeight);
        animation.setDuration(ANIMATION_DURATION);
        animation.setInterpolator(ANIMATION_INTERPOLATOR);
        view.startAnimation(animation);
    }
}
