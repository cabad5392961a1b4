/*
 * Click handler for a CheckableFrameLayout. It calls toggle() on the frame first, then forwards
 * the click to the frame's own clickListener, if one is set, so that listener runs after the
 * toggle.
 */
package app.keypad;

import android.view.View;

import io.norsafen.view.CheckableFrameLayout;

public final class CheckableFrameClickListener implements View.OnClickListener {
    public final CheckableFrameLayout frame;

    public CheckableFrameClickListener(CheckableFrameLayout frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        CheckableFrameLayout frame = this.frame;

        frame.toggle();

        View.OnClickListener listener = frame.clickListener;

        if (listener != null)
            listener.onClick(v);
    }
}
