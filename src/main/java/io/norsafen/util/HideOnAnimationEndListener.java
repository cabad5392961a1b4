/*
 * Animator listener that sets the view INVISIBLE when a property animator ends; the view keeps its
 * layout space, and the other callbacks come from AnimUtils.AnimatorListenerAdapter2.
 */
package io.norsafen.util;

import android.animation.Animator;
import android.view.View;

public final class HideOnAnimationEndListener extends AnimUtils.AnimatorListenerAdapter2 {
    public final View view;
    public HideOnAnimationEndListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.INVISIBLE);
    }
}
