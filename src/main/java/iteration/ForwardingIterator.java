package iteration;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.callback.CallbackRunnable;

/**
 * Work that CriticalSectionTask kind 2 queues on a capture session's executor: the completing
 * runnable (CallbackRunnable) under the name it builds; it completes the session-config update
 * future once it runs there.
 */
public final class ForwardingIterator extends CallbackRunnable {
    public ForwardingIterator(int kind, Object target, CallbackToFutureAdapter.Completer<Object> completer) {
        // Adds nothing of its own; kind, target and completer go to CallbackRunnable unchanged.
        super(kind, target, completer);
    }
}
