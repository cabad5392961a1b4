/*
 * Animation listener that steps a ProgressDialog's shared index through the message list, wrapping
 * to the start. It shows that message and starts the next fade.
 */
package app.popup;

import android.view.animation.Animation;

import java.util.List;

public final class NextMessageListener implements Animation.AnimationListener {
    public final ProgressDialog dialog;
    public final List messages;

    public NextMessageListener(ProgressDialog dialog, List messages) {
        this.dialog = dialog;
        this.messages = messages;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With 3 messages, index 2 advances to 3, which wraps to 0.
        this.dialog.index++;
        if (this.dialog.index >= this.messages.size()) {
            this.dialog.index = 0;
        }
        this.dialog.setMessage((String) this.messages.get(this.dialog.index));
        this.dialog.animateMessages(this.messages);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
