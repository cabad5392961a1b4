/*
 * Maps an unregister task's Boolean result: true completes with null, false throws an ApiException
 * with status 13.
 */
package app.apiclient;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class UnregisterContinuation implements Continuation {
    @Override
    public final Object then(Task task) throws ApiException {
        boolean wasRemoved = (Boolean) task.getResult();
        if (wasRemoved) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}
