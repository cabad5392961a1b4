/*
 * Holds a feature operation, a manager operation and a Runnable in final fields, each set once at
 * construction.
 */
package app.apiclient;

public final class QueuedOperation {
    public final FeatureOperation owner;
    public final ManagerOperation manager;
    public final Runnable task;

    public QueuedOperation(FeatureOperation owner, ManagerOperation manager, Runnable task) {
        this.owner = owner;
        this.manager = manager;
        this.task = task;
    }
}
