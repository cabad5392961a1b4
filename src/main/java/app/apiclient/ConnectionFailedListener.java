package app.apiclient;

import app.core.ConnectionOutcome;

import com.google.android.gms.common.api.Status;

/**
 * Completes the pending result with status code 8 whatever the connection outcome was.
 */
public final class ConnectionFailedListener
        implements
        ConnectionFailureListener {

    public final PendingApiResult pendingResult;

    public ConnectionFailedListener(PendingApiResult callback) {
        pendingResult = callback;
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome connectionResult) {
        Status status = new Status(8);
        pendingResult.setResult(status);
    }

}
