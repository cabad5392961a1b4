/*
 * Deferred request for location updates delivered to a PendingIntent: the constructor stores the
 * LocationRequest and intent, and accept forwards them with the TaskCompletionSource to the
 * proxy's requestLocationUpdatesWithIntent.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.location.LocationRequest;

import app.apiclient.ResultAcceptorBase;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentRequestOp implements ResultAcceptorBase {

    public final PendingIntent pendingIntent;
    public final LocationRequest locationRequest;

    /**
     * Arguments come request first, while the proxy call receives the intent first.
     */
    public PendingIntentRequestOp(LocationRequest locationRequest, PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void accept(Object service, Object completionSource) {
        var tcs = (TaskCompletionSource)completionSource;
        var _this = (LocationServiceProxy)service;
        // reading the key initializes the client class
        var clientKey = LocationApiClient.CLIENT_KEY;

        _this.requestLocationUpdatesWithIntent(pendingIntent, locationRequest, tcs);
    }
}
