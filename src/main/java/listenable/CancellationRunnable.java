package listenable;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Runs the callback on the executor unless the future was cancelled first, and completes the
 * future with its result or failure.
 */
public final class CancellationRunnable implements Runnable {
    public final AtomicBoolean completed;
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final Function0<?> callback;
    public final int kind;

    public CancellationRunnable(AtomicBoolean completed, CallbackToFutureAdapter.Completer<Object> completer, Function0<?> callback, int kind) {
        this.completed = completed;
        this.completer = completer;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Once the flag is set by cancellation, the callback is skipped and the completer is left
        // untouched.
        if (completed.get()) {
            return;
        }
        // Any Throwable, errors included, fails the future instead of escaping to the executor's
        // thread.
        try {
            completer.set(callback.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
