package app.location;

import app.apiclient.RequestWrapper;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One way of sending a listener's location request to the service.
 */
public interface RequestExecutor {
    /**
     * LocationServiceProxy.modifyRequest fits this shape; there the flag removes updates.
     */
    void execute(LocationServiceProxy service, RequestWrapper requestWrapper, boolean flag, TaskCompletionSource taskCompletionSource);
}
