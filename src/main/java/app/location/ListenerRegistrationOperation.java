package app.location;

import api.ApiClient;
import api.GoogleApiClient;
import apiclient.ListenerKeys;
import locationapi.ActivityUpdatesListener;

/**
 * operationType 0 flushes locations. Any other value unregisters the listener keyed by
 * ActivityUpdatesListener's simple name, with no listener object.
 */
public final class ListenerRegistrationOperation
extends AnalyticsLogger {
    public final int operationType;

    public ListenerRegistrationOperation(GoogleApiClient googleApiClient, int n) {
        super(googleApiClient);
        this.operationType = n;
    }

    @Override
    public final void c(ApiClient apiClient) {
        switch (this.operationType) {
            default: {
                LocationServiceProxy locationServiceProxy = (LocationServiceProxy)apiClient;
                String string = ActivityUpdatesListener.class.getSimpleName();
                locationServiceProxy.unregisterListener(ListenerKeys.createListenerKey(null, string), true, TaskUtils.toTask(this));
                return;
            }
            // Case 0 leaves the switch and runs the flush below.
            case 0: 
        }
        LocationServiceProxy locationServiceProxy = (LocationServiceProxy)apiClient;
        locationServiceProxy.flushLocations(TaskUtils.toTask(this));
    }
}
