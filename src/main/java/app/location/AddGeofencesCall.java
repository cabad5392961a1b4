/*
 * Adapts a geofence add to the two-argument accept call. The first argument must be the connected
 * LocationServiceProxy and the second the TaskCompletionSource that the proxy completes with the
 * service's status. The request and intent are fixed at construction.
 */
package app.location;

import android.app.PendingIntent;

import app.apiclient.ResultAcceptorBase;

import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Adds the request's geofences, reported to the pending intent.
 */
public final class AddGeofencesCall implements ResultAcceptorBase {
    public final GeofencingRequest geofencingRequest;
    public final PendingIntent pendingIntent;

    public AddGeofencesCall(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        this.geofencingRequest = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // Arguments passed in the other order fail these casts with ClassCastException.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
        LocationServiceProxy locationServiceProxy = (LocationServiceProxy) object;
        locationServiceProxy.addGeofences(this.geofencingRequest, this.pendingIntent, taskCompletionSource);
    }
}
