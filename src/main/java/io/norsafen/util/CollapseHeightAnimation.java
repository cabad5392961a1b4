/*
 * Shrinks a view's height linearly from startHeight to zero and hides it with GONE at the end. For
 * example, startHeight 200 at interpolatedTime 0.25 gives a height of 150. At exactly 1.0 the
 * height keeps its last value and the view is removed from layout instead.
 */
package io.norsafen.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseHeightAnimation extends Animation {
    public final View view;
    public final int startHeight;
    public CollapseHeightAnimation(int startHeight, View view) {
        super();
        this.view = view;
        this.startHeight = startHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        if (interpolatedTime == 1.0F) {
            this.view.setVisibility(View.GONE);
        } else {
            this.view.getLayoutParams().height = this.startHeight - (int) ((float) this.startHeight * interpolatedTime);
            this.view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
