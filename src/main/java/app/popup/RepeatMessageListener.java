/*
 * Animation listener that waits 3 seconds after a ProgressDialog message finishes fading in.
 */
package app.popup;

import app.settings.listeners.TaskContinuation;

import bolts.Task;

import android.view.animation.Animation;

import java.util.List;

public final class RepeatMessageListener implements Animation.AnimationListener {
    public final ProgressDialog dialog;
    public final List messages;

    public RepeatMessageListener(ProgressDialog dialog, List messages) {
        this.dialog = dialog;
        this.messages = messages;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The wait is Task.delay, and the continuation, given this listener and the message list,
        // runs on the UI thread.
        Task.delay(3000L)
                .onSuccess(new TaskContinuation(13, this, messages), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
