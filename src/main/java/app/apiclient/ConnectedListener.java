package app.apiclient;

import android.os.Bundle;

import app.api.ApiClient;
import app.api.ApiConnectionCallbacks;
import app.common.Checks;
import app.service.CommonService;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Once a temporary client connects, requests the status through it and hands the result to a
 * ResultCallback that disconnects that client afterwards.
 */
public final class ConnectedListener
        implements
        ApiConnectionCallbacks {

    public final ApiClientImpl client;
    public final AtomicReference<ApiClient> clientRef;
    public final PendingApiResult callback;

    public ConnectedListener(ApiClientImpl client,
                             AtomicReference<ApiClient> clientRef, PendingApiResult callback) {
        this.client = client;
        this.clientRef = clientRef;
        this.callback = callback;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The reference must be filled before the connection completes; an empty reference fails
        // here.
        ApiClient apiClient = Checks.checkNotNull(clientRef.get());
        CommonService.api.requestStatus(apiClient).setResultCallback(new ResultCallback(client, callback, true, apiClient));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

}
