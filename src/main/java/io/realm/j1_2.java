package io.realm;

import java.util.concurrent.Future;

/**
 * Opens the Realm of a pending task unless the task was cancelled, and reports the outcome to its callback.
 */
public final class j1_2 implements Runnable {

    public final l1_2 a;

    public j1_2(l1_2 task) {
        this.a = task;
    }

    @Override
    public void run() {
        l1_2 task = this.a;
        Future future = task.f;

        // A cancelled or never-started task still releases its latch so that waiting threads do
        // not block.
        if (future == null || future.isCancelled()) {
            task.d.countDown();
            return;
        }

        BaseRealm result = null;
        Throwable error = null;
        try {
            result = q1_2.b(task.a, task.c);
        } catch (Throwable e) {
            error = e;
        } finally {
            // The latch is released before any callback runs, whether opening succeeded or threw.
            task.d.countDown();
        }

        // A null result means opening failed, and the caught error is passed on.
        if (result != null) {
            task.b.onSuccess(result);
        } else {
            task.b.onError(error);
        }
    }
}
