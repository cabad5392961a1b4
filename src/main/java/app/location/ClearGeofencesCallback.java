/*
 * Removes a PendingIntent's registration on the service client and completes the caller's task
 * with a null result straight away.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.tasks.TaskCompletionSource;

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
        Api recordApi = Record.API;
        // The task succeeds as soon as clearPendingIntent returns; if that call throws, setResult
        // is not reached and the exception propagates.
        serviceClient.clearPendingIntent(this.pendingIntent);
        taskCompletionSource.setResult(null);
    }
}
