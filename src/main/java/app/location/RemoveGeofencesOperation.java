/*
 * GoogleApiClient removal of geofences, where operationType decides how data is read: 0 means a
 * PendingIntent and any other value means a list of ids. Either way the value becomes a
 * GeofencingRequest. That request goes to the LocationServiceProxy with a task source from
 * GeofencingClient.toTask that reports back into this operation.
 */
package app.location;

import android.app.PendingIntent;

import java.util.List;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class RemoveGeofencesOperation
extends GeofenceOperation {
    public final Object data;
    public final int operationType;

    public RemoveGeofencesOperation(GoogleApiClient googleApiClient, Object object, int n) {
        super(googleApiClient);
        this.operationType = n;
        this.data = object;
    }

    @Override
    protected final void doExecute(Api.AnyClient apiClient) throws android.os.RemoteException {
        // case 0 drops out of the switch to the intent branch below; default handles the id list
        // and returns.
        switch (this.operationType) {
            default: {
                LocationServiceProxy locationServiceProxy = (LocationServiceProxy)apiClient;
                // A null or empty id list throws inside doExecute, before the proxy is called.
                locationServiceProxy.removeGeofences(GeofencingRequest.createWithGeofences((List)this.data), GeofencingClient.toTask(this));
                return;
            }
            case 0: 
        }
        LocationServiceProxy locationServiceProxy = (LocationServiceProxy)apiClient;
        locationServiceProxy.removeGeofences(GeofencingRequest.createWithPendingIntent((PendingIntent)this.data), GeofencingClient.toTask(this));
    }
}
