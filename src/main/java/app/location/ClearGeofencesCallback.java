package app.location;

import android.app.PendingIntent;

import api.ApiDefinition;
import app.apiclient.ResultAcceptorBase;
import tasks.TaskCompletionSource;

/**
 * Clears geofences registered to one PendingIntent through the service client, then completes the
 * task with a null result.
 */
public final class ClearGeofencesCallback
implements ResultAcceptorBase {
    public final PendingIntent pendingIntent;

    public ClearGeofencesCallback(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        ServiceClient serviceClient = (ServiceClient)object;
        // reading the field makes sure Record is initialized
        ApiDefinition recordApi = Record.API;
        serviceClient.clearPendingIntent(this.pendingIntent);
        // Reached only after clearPendingIntent returns; if it throws, this method leaves the task
        // uncompleted.
        taskCompletionSource.setResult(null);
    }
}
