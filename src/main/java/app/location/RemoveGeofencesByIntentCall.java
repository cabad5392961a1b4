/*
 * Task-path removal of geofences tied to a PendingIntent. accept wraps the intent in a
 * GeofencingRequest and passes it, with the caller's task source, to the LocationServiceProxy.
 */
package app.location;

import android.app.PendingIntent;

import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveGeofencesByIntentCall
implements ResultAcceptorBase {
    public final PendingIntent pendingIntent;

    public RemoveGeofencesByIntentCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        LocationServiceProxy locationServiceProxy = (LocationServiceProxy)object;
        // A null intent throws NullPointerException here, so no removal is sent to the service.
        GeofencingRequest geofencingRequest = GeofencingRequest.createWithPendingIntent(this.pendingIntent);
        locationServiceProxy.removeGeofences(geofencingRequest, taskCompletionSource);
    }
}
