/*
 * A single operation class for two GoogleApiClient calls, chosen by operationType. A value of 0
 * flushes pending locations, and any other value unregisters the listener keyed by
 * LocationCallback's simple name with a null listener. Both paths pass a task source from
 * TaskUtils.toTask so the service outcome reaches this operation.
 */
package app.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationCallback;

public final class ListenerRegistrationOperation
extends AnalyticsLogger {
    public final int operationType;

    public ListenerRegistrationOperation(GoogleApiClient googleApiClient, int n) {
        super(googleApiClient);
        this.operationType = n;
    }

    @Override
    protected final void doExecute(Api.AnyClient apiClient) throws android.os.RemoteException {
        // case 0 is empty and drops out of the switch to the flush call below; every other value
        // takes the default branch and returns.
        switch (this.operationType) {
            default: {
                LocationServiceProxy locationServiceProxy = (LocationServiceProxy)apiClient;
                String string = LocationCallback.class.getSimpleName();
                // The key is built from a null listener and the simple class name, so it names the
                // callback type rather than a particular instance.
                locationServiceProxy.unregisterListener(ListenerHolders.createListenerKey(null, string), true, TaskUtils.toTask(this));
                return;
            }
            case 0: 
        }
        LocationServiceProxy locationServiceProxy = (LocationServiceProxy)apiClient;
        locationServiceProxy.flushLocations(TaskUtils.toTask(this));
    }
}
