/*
 * Base class for geofence calls made through GoogleApiClient. It binds each operation to
 * LocationConstants.API and exposes setResult through ResultSetter so that StatusResultCallback
 * can deliver the outcome.
 */
package app.location;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.apiclient.ResultSetter;

public abstract class GeofenceOperation
extends BaseImplementation.ApiMethodImpl implements ResultSetter {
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
