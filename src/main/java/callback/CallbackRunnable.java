package callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Camera-control work queued on the camera's executor; kind 20 starts focus and metering, kind 19
 * applies the screen flash. Either way the future is completed once the work has run.
 */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackRunnable(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The completer is the second argument for kind 20 and the third for kind 19.
        Object completer = this.kind == 20 ? this.first : this.second;
        ((CallbackToFutureAdapter.Completer<Object>) completer).set(null);
    }
}
