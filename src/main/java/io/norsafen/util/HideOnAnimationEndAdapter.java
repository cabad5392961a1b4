/*
 * View-animation listener that sets the view INVISIBLE when the animation ends, which keeps its
 * layout space unlike GONE; the other callbacks come from AnimUtils.AnimationListenerAdapter.
 */
package io.norsafen.util;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEndAdapter extends AnimUtils.AnimationListenerAdapter {
    public final View view;

    public HideOnAnimationEndAdapter(View view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.INVISIBLE);
    }
}
