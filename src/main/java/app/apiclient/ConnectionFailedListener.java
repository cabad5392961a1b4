/*
 * On a failed connection, completes the held pending result with a Status of code 8 and discards
 * the ConnectionResult's details, so whoever waits on that result still receives one.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.StatusPendingResult;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.api.Status;

public final class ConnectionFailedListener
        implements GoogleApiClient.OnConnectionFailedListener {

    public final StatusPendingResult pendingResult;

    public ConnectionFailedListener(StatusPendingResult callback) {
        pendingResult = callback;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Status status = new Status(8);
        pendingResult.setResult(status);
    }

}
