/*
 * Handles the status from a request: clears the app's sign-in Storage, restarts the main client if
 * the status succeeded and it is connected, completes the pending result with that status, and
 * optionally disconnects the separate client that made the request.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.StatusPendingResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.auth.api.signin.internal.Storage;

import com.google.android.gms.common.api.Status;

public final class ResultCallback
        implements com.google.android.gms.common.api.ResultCallback {

    public final ApiClientImpl client;
    public final StatusPendingResult pendingResult;
    public final boolean disconnectAfter;
    public final GoogleApiClient apiClient;

    public ResultCallback(ApiClientImpl client,
                          StatusPendingResult callback, boolean disconnectAfter, GoogleApiClient apiClient) {
        this.client = client;
        pendingResult = callback;
        this.disconnectAfter = disconnectAfter;
        this.apiClient = apiClient;
    }

    @Override
    public final void onResult(Result result) {
        // The cast assumes a Status result; any other Result type throws ClassCastException.
        Status status = (Status) result;
        Storage.getInstance(client.context).clear();
        // Reconnect a live client after a successful result
        if (status.isSuccess() && client.isConnected()) {
            client.disconnect();
            client.connect();
        }
        pendingResult.setResult(status);
        // Runs only after the pending result is set, so the disconnect never comes before
        // completion.
        if (disconnectAfter) {
            apiClient.disconnect();
        }
    }

}
