package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Base for calls whose outcome is delivered through a TaskCompletionSource; every failure path uses
 * trySet, so a source that is already settled keeps its first result.
 */
public abstract class TaskApiCall extends BaseOperation {

    public final TaskCompletionSource taskCompletionSource;

    public TaskApiCall(int i,
                       TaskCompletionSource taskCompletionSource) {
        super(i);
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void setFailure(Status status) {
        ApiException exception = new ApiException(status);
        taskCompletionSource.trySetException(exception);
    }

    @Override
    public final void setException(Exception exception) {
        taskCompletionSource.trySetException(exception);
    }

    /**
     * A dead binder both fails the task and is rethrown so the caller can react to the lost
     * connection; other remote errors and runtime errors only fail the task.
     */
    @Override
    public final void run(ClientRequest clientRequest) throws DeadObjectException {
        try {
            doExecute(clientRequest);
        } catch (DeadObjectException e) {
            // Fail the task, then let the caller handle the dead binder
            setFailure(StatusExceptions.fromException(e));
            throw e;
        } catch (RemoteException e) {
            setFailure(StatusExceptions.fromException(e));
        } catch (RuntimeException e) {
            taskCompletionSource.trySetException(e);
        }
    }

    @Override
    public void cleanup(PendingRequestTracker pendingRequestTracker,
                        boolean flag) {
    }

    public abstract void doExecute(ClientRequest clientRequest) throws RemoteException;

}
