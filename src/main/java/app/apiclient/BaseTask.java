/*
 * Runs a session task while holding the session's lock, so each task's runTask body is serialized
 * with other holders of that lock; lock release always happens in finally.
 */
package app.apiclient;

import java.util.concurrent.locks.Lock;

public abstract class BaseTask implements Runnable {
    public final ConnectionSession manager;

    public BaseTask(ConnectionSession manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConnectionSession manager = this.manager;

        Lock lock = manager.lock;
        lock.lock();
        try {
            // Thread.interrupted also clears the flag, so an interrupted task is dropped silently.
            if (Thread.interrupted()) {
                return;
            }

            runTask();
        } catch (RuntimeException runtimeException) {
            ApiClientHub hub = manager.hub;
            // A RuntimeException from runTask does not propagate; it is posted as message 2 to the
            // hub's handler.
            hub.handler.sendMessage(hub.handler.obtainMessage(2, runtimeException));
        } finally {
            lock.unlock();
        }
    }

    public abstract void runTask();
}
