/*
 * Turns size-change callbacks into SizeEvent values for one ResultListener. It remembers the
 * latest event, so a listener set later still receives it. lock guards both fields, and the
 * listener is called only after the lock is released.
 */
package app.wear.message;

import com.google.android.gms.common.internal.Preconditions;

public final class ResultBridge extends SizeListenerBase {
    public final Object lock;
    public ResultListener listener;
    public SizeEvent lastResult;

    public ResultBridge() {
        Object obj = new Object();
        this.lock = obj;
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        SizeEvent event;
        ResultListener listener;
        synchronized (this.lock) {
            event = new SizeEvent(width, height);
            this.lastResult = event;
            listener = this.listener;
        }

        // Calling outside the lock means listener code never holds the lock against onSizeChanged
        // or setListener running on other threads.
        if (listener != null) {
            listener.onResult(event);
        }
    }

    public final void setListener(ResultListener resultListener) {
        SizeEvent event;

        synchronized (this.lock) {
            // Replaces any previous listener; a null argument throws.
            this.listener = Preconditions.checkNotNull(resultListener);
            event = this.lastResult;
        }

        if (event != null) {
            // Replays the most recent event, if one exists, to the newly set listener.
            resultListener.onResult(event);
        }
    }
}
