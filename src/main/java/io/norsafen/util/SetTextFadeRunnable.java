/*
 * Sets the text, cancels any view-property animation running on the TextView, and starts a 50 ms
 * accelerating fade to full opacity. Calling setListener(null) clears a listener left on the
 * shared ViewPropertyAnimator by an earlier animate() call.
 */
package io.norsafen.util;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;

public final class SetTextFadeRunnable implements Runnable {
    public final TextView textView;
    public final CharSequence text;
    public SetTextFadeRunnable(TextView textView, CharSequence text) {
        super();
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {
        TextView v = this.textView;
        v.setText(this.text);
        v.animate().cancel();
        Interpolator interpolator = AnimUtils.ANIMATION_INTERPOLATOR;
        v.animate()
                .setDuration(50)
                .setInterpolator(new AccelerateInterpolator())
                .alpha(1.0F)
                .setListener(null);
    }
}
