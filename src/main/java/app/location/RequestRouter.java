/*
 * Stateless RequestExecutor, shared through INSTANCE, that forwards each call to the proxy's
 * requestUpdatesLegacy method. It passes the request, the flag and the completion source through
 * unchanged.
 */
package app.location;

import app.apiclient.RequestWrapper;

public final class RequestRouter implements RequestExecutor {
    public static final RequestRouter INSTANCE = new RequestRouter();

    @Override
    public final void execute(LocationServiceProxy locationServiceProxy, RequestWrapper requestWrapper, boolean flag, com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource) {
        locationServiceProxy.requestUpdatesLegacy(requestWrapper, flag, taskCompletionSource);
    }
}
