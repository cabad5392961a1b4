package app.callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runnable run once a shutdown step has finished; it completes the future the caller is waiting
 * on. The mode tells which caller it serves (4: CameraX shutdown after the camera repository's
 * deinit) and target is the object that was shut down.
 */
public final class CallbackRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CallbackRunnable(int mode, Object target, CallbackToFutureAdapter.Completer<Object> completer) {
        this.mode = mode;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        // The shutdown future carries no value.
        completer.set(null);
    }
}
