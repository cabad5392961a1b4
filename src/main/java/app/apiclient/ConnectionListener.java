/*
 * Bridges the sign-in client's connection callbacks into the session.
 */
package app.apiclient;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final ConnectionSession manager;

    public ConnectionListener(ConnectionSession manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ConnectionSession manager = this.manager;
        // Fails fast with an exception if the session has no client settings or no sign-in client.
        ClientSettings signInOptions = Preconditions.checkNotNull(manager.clientSettings);
        // The callback holds the session weakly, so a pending sign-in does not keep it alive.
        Preconditions.checkNotNull(manager.signInClient).signIn(new WeakSignInCallback(manager));
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // no-op
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionSession manager = this.manager;
        Lock lock = manager.lock;
        lock.lock();
        try {
            // Failure is tolerated only when the session allows it and the result has no
            // resolution; then sign-in is skipped and connecting continues, otherwise the session
            // fails with this result.
            boolean shouldNotFail = manager.ignoreSignInFailure && !connectionResult.hasResolution();
            if (shouldNotFail) {
                manager.skipSignIn();
                manager.proceed();
            } else {
                manager.fail(connectionResult);
            }
        } finally {
            lock.unlock();
        }
    }
}
