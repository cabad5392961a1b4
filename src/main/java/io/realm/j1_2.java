/*
 * Runs one pending Realm-opening task: opens or fetches the Realm for its configuration, releases
 * its latch, then passes the Realm or the failure to its callback.
 */
package io.realm;

import java.util.concurrent.Future;

/**
 * Opens the Realm of a pending task unless the task was cancelled, and reports the outcome to its callback.
 */
public final class j1_2 implements Runnable {

    public final RealmCache.CreateRealmRunnable a;

    public j1_2(RealmCache.CreateRealmRunnable task) {
        this.a = task;
    }

    @Override
    public void run() {
        RealmCache.CreateRealmRunnable task = this.a;
        Future future = task.future;

        // A missing or cancelled future counts the latch down and returns without opening a Realm
        // or calling the callback.
        if (future == null || future.isCancelled()) {
            task.canReleaseCountDownLatch.countDown();
            return;
        }

        BaseRealm result = null;
        Throwable error = null;
        try {
            result = RealmCache.createRealmOrGetFromCache(task.configuration, task.realmClass);
        } catch (Throwable e) {
            error = e;
        } finally {
            // Counting down in finally releases any waiter even when opening throws; the callback
            // runs only afterwards.
            task.canReleaseCountDownLatch.countDown();
        }

        if (result != null) {
            task.callback.onSuccess(result);
        } else {
            task.callback.onError(error);
        }
    }
}
