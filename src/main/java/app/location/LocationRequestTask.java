/*
 * Deferred request for updates delivered to a ListenerCall: it stores the callback and
 * LocationRequest, and accept, run with a location service proxy and a TaskCompletionSource,
 * forwards both values and the task source to requestCallbackLocationUpdates.
 */
package app.location;

import com.google.android.gms.location.LocationRequest;

import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestTask implements ResultAcceptorBase {

    public final ListenerCall callback;
    public final LocationRequest locationRequest;

    public LocationRequestTask(ListenerCall callback, LocationRequest locationRequest) {
        this.callback = callback;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void accept(Object service, Object completionSource) {
        var tcs = (TaskCompletionSource)completionSource;
        var _this = (LocationServiceProxy)service;
        // reading the key initializes the client class
        var clientKey = LocationApiClient.CLIENT_KEY;

        _this.requestCallbackLocationUpdates(callback, locationRequest, tcs);
    }
}
