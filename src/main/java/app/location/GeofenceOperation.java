package app.location;

import com.google.android.gms.common.api.Status;

import api.GoogleApiClient;
import api.Result;

/**
 * Base for geofence operations, bound to LocationConstants.API.
 */
public abstract class GeofenceOperation
extends com.google.android.gms.common.api.internal.a_2 {
    public GeofenceOperation(GoogleApiClient googleApiClient) {
        super(LocationConstants.API, googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void setResult(Object object) {
        super.setResult((Result)object);
    }
}
