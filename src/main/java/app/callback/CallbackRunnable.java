package app.callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runnable that completes the future the caller is waiting on once its step has run. The mode
 * tells which caller it serves (4: CameraX shutdown after the camera repository's deinit; 19 and
 * 20: the camera-control work below) and target is the object the step ran on.
 */
public class CallbackRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CallbackRunnable(int mode, Object target, CallbackToFutureAdapter.Completer<Object> completer) {
        this.mode = mode;
        this.target = target;
        this.completer = completer;
    }

    /**
     * Camera-control work queued on the camera's executor: kind 20 starts focus and metering and
     * passes the completer first, kind 19 applies the screen flash and passes it second.
     */
    @SuppressWarnings("unchecked")
    public CallbackRunnable(Object target, Object first, Object second, int kind) {
        // Kind 20 takes first and every other kind takes second, e.g. 19; an argument that is not
        // a Completer throws ClassCastException here.
        this(kind, target, (CallbackToFutureAdapter.Completer<Object>) (kind == 20 ? first : second));
    }

    /**
     * Every mode completes the same way; run reads neither mode nor target.
     */
    @Override
    public void run() {
        // The futures carry no value.
        completer.set(null);
    }
}
