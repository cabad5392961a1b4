package iteration;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Work that CriticalSectionTask kind 2 queues on a capture session's executor: it completes the
 * session-config update future once it runs there.
 */
public final class ForwardingIterator implements Runnable {
    public final int kind;
    public final Object target;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public ForwardingIterator(int kind, Object target, CallbackToFutureAdapter.Completer<Object> completer) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
