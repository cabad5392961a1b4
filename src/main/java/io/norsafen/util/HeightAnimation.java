/*
 * Changes a view's height linearly from startHeight to startHeight plus deltaHeight, and a
 * negative delta shrinks it. For example, start 100 and delta 50 at time 0.5 give 125. The final
 * height stays in the layout params and visibility is never changed.
 */
package io.norsafen.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {

    public final int deltaHeight;
    public final View view;
    public final int startHeight;

    public HeightAnimation(View view, int deltaHeight, int startHeight) {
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
