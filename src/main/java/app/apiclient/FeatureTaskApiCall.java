/*
 * Runs a queued registration as a task-backed call: readiness and required features come from the
 * registration's owner, and execution invokes the owner's call with the client and the task
 * source. A non-null listener key then records the registration in the request's registrations
 * map; cleanup does nothing.
 */
package app.apiclient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureTaskApiCall extends TaskApiCall {

    public final QueuedOperation registration;

    public FeatureTaskApiCall(QueuedOperation queuedOperation,
                              TaskCompletionSource taskCompletionSource) {
        super(3, taskCompletionSource);
        registration = queuedOperation;
    }

    @Override
    public final boolean canRun(ClientRequest clientRequest) {
        return registration.owner.isReady();
    }

    @Override
    public final Feature[] getFeatures(ClientRequest clientRequest) {
        return registration.owner.getRequiredFeatures();
    }

    @Override
    public final void doExecute(ClientRequest clientRequest) {
        // The owner is cast to ServiceBindingOperation below; any other type throws
        // ClassCastException, which TaskApiCall.run catches and sets on the task.
        RegisteredOperation operation = registration.owner;
        Api.Client client = clientRequest.getClient();
        ((ServiceBindingOperation) operation).owner.call.accept(client, taskCompletionSource);
        // Keep the registration reachable by its listener key
        ListenerHolder.ListenerKey listenerKey = registration.owner.getListenerKey();
        if (listenerKey != null) {
            clientRequest.getRegistrations().put(listenerKey, registration);
        }
    }

    @Override
    public final void cleanup(PendingRequestTracker tracker, boolean flag) {
    }

}
