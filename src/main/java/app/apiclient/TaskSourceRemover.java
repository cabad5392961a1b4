/*
 * Task completion listener that removes its TaskCompletionSource from the tracker's
 * pendingTaskSources map once the task finishes, whether it succeeded, failed or was canceled, so
 * bulk failure skips it.
 */
package app.apiclient;

public final class TaskSourceRemover implements com.google.android.gms.tasks.OnCompleteListener {

    public final PendingRequestTracker manager;
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public TaskSourceRemover(PendingRequestTracker manager, com.google.android.gms.tasks.TaskCompletionSource taskSource) {
        this.manager = manager;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        this.manager.pendingTaskSources.remove(this.taskSource);
    }
}
