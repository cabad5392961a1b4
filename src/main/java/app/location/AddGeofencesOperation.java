/*
 * Adds geofences through the GoogleApiClient path. The operation stores a geofencing request and a
 * PendingIntent until the client runs it. doExecute then passes both to the LocationServiceProxy,
 * together with a task source from GeofencingClient.toTask that reports the outcome back into this
 * operation as a Status.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.GeofencingRequest;

public final class AddGeofencesOperation
extends GeofenceOperation {
    public final GeofencingRequest geofencingRequest;
    public final PendingIntent pendingIntent;

    public AddGeofencesOperation(GoogleApiClient googleApiClient, GeofencingRequest pendingGeofenceRequest, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.geofencingRequest = pendingGeofenceRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    protected final void doExecute(Api.AnyClient apiClient) throws android.os.RemoteException {
        // The cast assumes the client registered for LocationConstants.API is a
        // LocationServiceProxy; any other type throws ClassCastException.
        LocationServiceProxy locationServiceProxy = (LocationServiceProxy)apiClient;
        locationServiceProxy.addGeofences(this.geofencingRequest, this.pendingIntent, GeofencingClient.toTask(this));
    }
}
