/*
 * Once a helper GoogleApiClient connects, issues a request through the common service on it and
 * hands the outcome to a ResultCallback that completes the given pending result and then
 * disconnects that helper client. Suspension is ignored.
 */
package app.apiclient;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.internal.service.Common;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectedListener
        implements GoogleApiClient.ConnectionCallbacks {

    public final ApiClientImpl client;
    public final AtomicReference<GoogleApiClient> clientRef;
    public final StatusPendingResult callback;

    public ConnectedListener(ApiClientImpl client,
                             AtomicReference<GoogleApiClient> clientRef, StatusPendingResult callback) {
        this.client = client;
        this.clientRef = clientRef;
        this.callback = callback;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The reference must be filled before the connection completes; if it is still empty,
        // checkNotNull throws.
        GoogleApiClient apiClient = Preconditions.checkNotNull(clientRef.get());
        // Common.zaa is the library's common service; its zaa sends the status request.
        Common.zaa.zaa(apiClient).setResultCallback(new ResultCallback(client, callback, true, apiClient));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

}
