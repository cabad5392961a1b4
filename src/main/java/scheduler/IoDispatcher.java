package scheduler;

import internal.TaskQueue;

/**
 * Builds a TaskQueue with its flag set to false. It adds no behaviour of its own.
 */
public final class IoDispatcher extends TaskQueue {
    public IoDispatcher() {
        super(false);
    }
}
