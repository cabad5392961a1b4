package app.location;

import com.google.android.gms.location.LocationRequest;

import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Deferred request for updates delivered to a ListenerCall callback; accept forwards it to
 * requestLocationUpdatesForCallback.
 */
public final class LocationRequestOp implements ResultAcceptorBase {

    public final ListenerCall callback;
    public final LocationRequest locationRequest;

    public LocationRequestOp(ListenerCall callback, LocationRequest locationRequest) {
        this.callback = callback;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void accept(Object service, Object completionSource) {
        // Casts throw ClassCastException for any other service or source type.
        var tcs = (TaskCompletionSource)completionSource;
        var _this = (LocationServiceProxy)service;
        // reading the key initializes the client class
        var clientKey = LocationApiClient.CLIENT_KEY;

        _this.requestLocationUpdatesForCallback(callback, locationRequest, tcs);
    }
}
