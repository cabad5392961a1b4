/*
 * ValueAnimator update listener that applies the animator's current value as a color filter to an
 * ImageView. It uses SRC_ATOP, so the color covers the image's pixels while keeping its
 * transparency. Both action codes do the same thing.
 */
package app.callback2;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int action;
    public final ImageView view;

    public ColorAnimationListener(ImageView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (action) {
            case 0: {
                // The cast assumes the animator yields Integer values, for example one built with
                // ofArgb.
                int redColor = (int) animation.getAnimatedValue();
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                view.setColorFilter(redColor, mode);
            }
            break;

            default: {
                int color = (int) animation.getAnimatedValue();
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                view.setColorFilter(color, mode);
            }
        }
    }

}
