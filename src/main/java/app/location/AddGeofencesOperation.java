package app.location;

import android.app.PendingIntent;

import api.ApiClient;
import api.GoogleApiClient;
import locationapi.PendingGeofenceRequest;

/**
 * Adds geofences for a request and PendingIntent. The outcome reaches this operation through the
 * task made by toTask.
 */
public final class AddGeofencesOperation
extends GeofenceOperation {
    public final PendingGeofenceRequest geofencingRequest;
    public final PendingIntent pendingIntent;

    public AddGeofencesOperation(GoogleApiClient googleApiClient, PendingGeofenceRequest pendingGeofenceRequest, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.geofencingRequest = pendingGeofenceRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void c(ApiClient apiClient) {
        // The client passed in must be a LocationServiceProxy, or the cast throws.
        LocationServiceProxy locationServiceProxy = (LocationServiceProxy)apiClient;
        locationServiceProxy.addGeofences(this.geofencingRequest, this.pendingIntent, GeofencingClient.toTask(this));
    }
}
