package io.norsafen.util;

import bolts.Continuation;
import bolts.Task;

import io.realm.Realm;

/**
 * Continuation steps of {@link RealmRetryScheduler}: stage 0 opens the default Realm once the
 * delay has passed, stage 1 attaches the release step to a task, any other stage releases the Realm.
 */
public final class RetryContinuation implements Continuation {
    /**
     * 0 opens the Realm, 1 attaches the release step, any other value releases the Realm.
     */
    public final int stage;
    public final RealmRetryScheduler scheduler;

    public RetryContinuation(RealmRetryScheduler scheduler, int stage) {
        this.stage = stage;
        this.scheduler = scheduler;
    }

    /**
     * Marks the scheduler busy so that delay() fails with RetryCancelledException until the
     * release step runs.
     */
    private Object resetState(Task task) {
        RealmRetryScheduler scheduler = this.scheduler;
        synchronized (scheduler.lock) {
            scheduler.cancelled = true;
            scheduler.realm = Realm.getDefaultInstance();
            return task;
        }
    }

    @Override
    public final Object then(Task task) {
        switch (stage) {
            case 0: {
                resetState(task);
                return task;
            }
            case 1: {
                RealmRetryScheduler scheduler = this.scheduler;
                return task.continueWithTask(new RetryContinuation(scheduler, 2), scheduler.EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation());
            }
            default: {
                RealmRetryScheduler scheduler = this.scheduler;
                // A task failed by the busy check, or whose delay a newer one cancelled, never
                // opened a Realm, so it ends as cancelled without touching the scheduler state.
                if (task.isCancelled() || task.isFaulted() && task.getError() instanceof RetryCancelledException) {
                    task = Task.cancelled();
                } else {
                    // Clears the busy flag and closes the Realm under the same lock that set them.
                    synchronized (scheduler.lock) {
                        scheduler.cancelled = false;
                        Realm realm = scheduler.realm;
                        if (realm != null) {
                            realm.close();
                            scheduler.realm = null;
                        }
                    }
                }
                return task;
            }
        }
    }
}
