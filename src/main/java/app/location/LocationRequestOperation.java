/*
 * Starts location updates through GoogleApiClient in one of three ways, chosen by operationType,
 * with data holding the target. A value of 0 registers a location listener and 1 registers a
 * location callback; both wrap data, cast to ListenerHolder2, in a ListenerCall. Any other value
 * treats data as a PendingIntent. Every branch sends locationRequest and a task source from
 * TaskUtils.toTask to the LocationServiceProxy.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import app.apiclient.ListenerHolder2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestOperation
extends AnalyticsLogger {
    /**
     * Its type must match operationType, a ListenerHolder2 for 0 and 1 and a PendingIntent
     * otherwise, or the cast in doExecute throws ClassCastException.
     */
    public final Object data;
    public final LocationRequest locationRequest;
    public final int operationType;

    public LocationRequestOperation(GoogleApiClient googleApiClient, Object object, LocationRequest locationRequest, int n) {
        super(googleApiClient);
        this.operationType = n;
        this.data = object;
        this.locationRequest = locationRequest;
    }

    @Override
    protected final void doExecute(Api.AnyClient apiClient) throws android.os.RemoteException {
        ListenerCall listenerCall;
        LocationServiceProxy locationServiceProxy;
        // case 0 is empty and falls out of the switch to the listener registration at the end;
        // case 1 and default both return on their own.
        switch (this.operationType) {
            default: {
                locationServiceProxy = (LocationServiceProxy)apiClient;
                TaskCompletionSource taskCompletionSource = TaskUtils.toTask(this);
                locationServiceProxy.requestLocationUpdates((PendingIntent)this.data, this.locationRequest, taskCompletionSource);
                return;
            }
            case 1: {
                locationServiceProxy = (LocationServiceProxy)apiClient;
                listenerCall = new ListenerCall((ListenerHolder2)this.data);
                TaskCompletionSource taskCompletionSource = TaskUtils.toTask(this);
                locationServiceProxy.registerLocationCallback(listenerCall, this.locationRequest, taskCompletionSource);
                return;
            }
            case 0: 
        }
        locationServiceProxy = (LocationServiceProxy)apiClient;
        // Only this branch and case 1 build a ListenerCall; both wrap the same holder type but
        // call different proxy methods.
        listenerCall = new ListenerCall((ListenerHolder2)this.data);
        TaskCompletionSource taskCompletionSource = TaskUtils.toTask(this);
        locationServiceProxy.registerLocationListener(listenerCall, this.locationRequest, taskCompletionSource);
    }
}
