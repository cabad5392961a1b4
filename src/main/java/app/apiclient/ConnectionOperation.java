package app.apiclient;

import java.util.concurrent.locks.Lock;

/**
 * Work posted to the hub's handler on behalf of one state; it is dropped when the hub has left
 * that state by the time it runs.
 */
public abstract class ConnectionOperation {
    public final ConnectionState state;

    public ConnectionOperation(ConnectionState state) {
        this.state = state;
    }

    public final void run(ApiClientHub hub) {
        Lock lock = hub.lock;
        lock.lock();
        try {
            // Work for a state the hub has left is dropped, so a late message cannot act on a
            // newer state; the check runs under the hub lock.
            if (hub.state == this.state) {
                performOperation();
            }
        } finally {
            lock.unlock();
        }
    }

    public abstract void performOperation();
}
