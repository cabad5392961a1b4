/*
 * Deferred removal of location updates registered for a PendingIntent: accept casts its arguments
 * to the proxy and task source and calls removeLocationUpdatesWithPendingIntent with the stored
 * intent.
 */
package app.location;

import android.app.PendingIntent;

import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveUpdatesByIntentOp implements ResultAcceptorBase {

    /**
     * The intent whose registration is removed, fixed at construction.
     */
    public final PendingIntent pendingIntent;

    public RemoveUpdatesByIntentOp(PendingIntent pendingIntent) {
        super();
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object service, Object completionSource) {
        var tcs = (TaskCompletionSource)completionSource;
        var _this = (LocationServiceProxy)service;
        // reading the key initializes the client class
        var clientKey = LocationApiClient.CLIENT_KEY;

        _this.removeLocationUpdatesWithPendingIntent(pendingIntent, tcs, null);
    }
}
