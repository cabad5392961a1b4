/*
 * Same linear height change as HeightAnimation: start plus (int)(delta times time). For example,
 * start 300 and delta -120 at time 0.5 give 240. The view is laid out again on each frame and its
 * visibility is left alone.
 */
package io.norsafen.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimationAlt extends Animation {

    public final int deltaHeight;
    public final View view;
    public final int startHeight;

    public HeightAnimationAlt(View view, int deltaHeight, int startHeight) {
        super();
        this.deltaHeight = deltaHeight;
        this.view = view;
        this.startHeight = startHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        this.view.getLayoutParams().height = this.startHeight + (int) ((float) this.deltaHeight * interpolatedTime);
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
