package app.apiclient;

/**
 * Completion listener that drops its task source from the tracker when the task finishes.
 */
public final class TaskSourceRemover implements tasks.OnCompleteListener {

    public final PendingRequestTracker manager;
    public final tasks.TaskCompletionSource taskSource;

    public TaskSourceRemover(PendingRequestTracker manager, tasks.TaskCompletionSource taskSource) {
        this.manager = manager;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(tasks.Task task) {
        // Runs for success, failure and cancellation alike.
        this.manager.pendingTaskSources.remove(this.taskSource);
    }
}
