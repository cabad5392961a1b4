/*
 * Task-path removal of geofences by id. accept builds a GeofencingRequest from the stored ids and
 * sends it to the LocationServiceProxy with the caller's task source.
 */
package app.location;

import java.util.List;

import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveGeofencesByIdCall
implements ResultAcceptorBase {
    public final List geofenceIds;

    public RemoveGeofencesByIdCall(List list) {
        this.geofenceIds = list;
    }

    @Override
    public final void accept(Object object, Object object2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        LocationServiceProxy locationServiceProxy = (LocationServiceProxy)object;
        // Throws if the id list is null or empty, before anything reaches the service.
        GeofencingRequest geofencingRequest = GeofencingRequest.createWithGeofences(this.geofenceIds);
        locationServiceProxy.removeGeofences(geofencingRequest, taskCompletionSource);
    }
}
