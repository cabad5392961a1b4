package app.location;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Base of the location update calls made through a GoogleApiClient; like the geofence calls they
 * end with a Status.
 */
public abstract class AnalyticsLogger extends GeofenceOperation {
    /**
     * The client is passed straight to GeofenceOperation; nothing else is kept here.
     */
    public AnalyticsLogger(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
