/*
 * Shrinks a view's width linearly from startWidth to zero and hides it with GONE when the
 * animation finishes. For example, startWidth 120 at interpolatedTime 0.5 gives a width of 60. At
 * exactly 1.0 the width is left as it was and the view leaves the layout.
 */
package io.norsafen.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseWidthAnimation extends Animation {
    public final View view;
    public final int startWidth;

    public CollapseWidthAnimation(int startWidth, View view) {
        super();
        this.view = view;
        this.startWidth = startWidth;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        if (interpolatedTime == 1.0F) {
            this.view.setVisibility(View.GONE);
        } else {
            this.view.getLayoutParams().width = this.startWidth - (int) ((float) this.startWidth * interpolatedTime);
            this.view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
