/*
 * Grows a view's width from 0 by deltaWidth times the interpolated time. At the end it sets -2,
 * ViewGroup.LayoutParams.WRAP_CONTENT, so the final width comes from the content.
 */
package io.norsafen.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandWidthToWrapAnimation extends Animation {
    public final int deltaWidth;
    public final View view;

    public ExpandWidthToWrapAnimation(int deltaWidth, View view) {
        super();
        this.deltaWidth = deltaWidth;
        this.view = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int i = 0;
        if (interpolatedTime == 1.0F) {
            i = -2;
        } else {
            i = (int) ((float) this.deltaWidth * interpolatedTime);
        }

        // A computed width of 0 becomes 1; for example, deltaWidth 100 at time 0.005 truncates to
        // 0.
        if (i == 0) {
            i = 1;
        }

        this.view.getLayoutParams().width = i;
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
