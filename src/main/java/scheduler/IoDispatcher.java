package scheduler;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

/**
 * Builds a LockFreeTaskQueue with its flag set to false. It adds no behaviour of its own.
 */
public final class IoDispatcher extends LockFreeTaskQueue<Task> {
    public IoDispatcher() {
        super(false);
    }
}
