/*
 * Grows a view's height from 0 by deltaHeight times the interpolated time. At the end it sets -2,
 * ViewGroup.LayoutParams.WRAP_CONTENT, so the view settles at its natural height instead of the
 * computed delta.
 */
package io.norsafen.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandHeightToWrapAnimation extends Animation {
    public final int deltaHeight;
    public final View view;

    public ExpandHeightToWrapAnimation(int deltaHeight, View view) {
        super();
        this.deltaHeight = deltaHeight;
        this.view = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int i = 0;
        if (interpolatedTime == 1.0F) {
            i = -2;
        } else {
            i = (int) ((float) this.deltaHeight * interpolatedTime);
        }
        // A computed height of 0 is raised to 1; for example, deltaHeight 300 at time 0.002
        // truncates to 0.
        if (i == 0) {
            i = 1;
        }

        this.view.getLayoutParams().height = i;
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
