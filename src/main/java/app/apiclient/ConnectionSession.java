/*
 * Runs a hub's connecting phase. Despite its name, disconnectClients resets the session and starts
 * one ConnectAllTask over a ServiceBindingListener per client, storing the number of listeners in
 * pendingConnections. isReady counts reports against that number, and onConnectionFailed records
 * failures. finish then either hands the first required failure to the hub, which falls back to
 * disconnected, or, when no sign-in is needed, marks the hub connected through proceed. While
 * connecting, calls are queued on the client's pendingCalls, and rejectPendingCall throws.
 */
package app.apiclient;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The connecting state of a hub: connects every client, signs in when asked to, and either
 * reports the hub connected or falls back to disconnected with the first failure.
 */
public final class ConnectionSession implements ConnectionState {
    public final ApiClientHub hub;
    public final ClientSettings clientSettings;
    public final Map<Api<?>, Boolean> apiFlags;
    public final GoogleApiAvailability availability;
    public final Api.AbstractClientBuilder signInBuilder;
    public final Lock lock;
    public final Context context;
    /**
     * The context whose availability notifications are cancelled once connected.
     */
    public final Context key;
    public SignInClient signInClient;
    public boolean needsSignIn;
    public boolean ignoreSignInFailure;
    public IAccountAccessor accountAccessor;
    public boolean accountResolved;
    public boolean saveDefaultAccount;
    public boolean fromCrossClientAuth;
    /**
     * Set to 0 when a connection attempt starts and to 1 once proceed has marked the hub
     * connected. checkStage compares against it.
     */
    public int stage;
    public int pendingConnections;
    public ConnectionResult failure;

    public ConnectionSession(ApiClientHub hub, ClientSettings clientSettings, Map<Api<?>, Boolean> apiFlags, GoogleApiAvailability availability, Api.AbstractClientBuilder signInBuilder, Lock lock, Context context) {
        this.hub = hub;
        this.clientSettings = clientSettings;
        this.apiFlags = apiFlags;
        this.availability = availability;
        this.signInBuilder = signInBuilder;
        this.lock = lock;
        this.context = context;
        this.key = context;
    }

    public final boolean checkStage(int expected) {
        return this.stage == expected;
    }

    /**
     * Counts one client's report off; true once every client has reported.
     */
    public final boolean isReady() {
        this.pendingConnections--;
        // With two clients the count goes 2→1 (false), then 1→0 (true). A count already at zero
        // goes negative and keeps returning true.
        return this.pendingConnections <= 0;
    }

    public final void finish() {
        if (this.failure != null) {
            // A recorded failure wins even while sign-in is still needed.
            fail(this.failure);
        } else if (!this.needsSignIn) {
            proceed();
        }
    }

    public final void skipSignIn() {
        this.needsSignIn = false;
    }

    public final void proceed() {
        this.stage = 1;
        // The hub is marked connected first, so the notification task posted next runs later on
        // the handler's looper, after the state has been swapped.
        this.hub.markConnected();
        this.hub.handler.post(new CancelAvailabilityNotificationsTask(this));
    }

    public final void fail(ConnectionResult result) {
        // The hub replaces this session with a disconnected state.
        this.hub.clearPending(result);
    }

    @Override
    public final BaseImplementation.ApiMethodImpl addPendingCall(BaseImplementation.ApiMethodImpl call) {
        // The same call is returned, now queued on the client until it connects.
        this.hub.client.pendingCalls.add(call);
        return call;
    }

    @Override
    public final BaseImplementation.ApiMethodImpl rejectPendingCall(BaseImplementation.ApiMethodImpl call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Starts connecting every client of the hub's APIs.
     */
    @Override
    public final void disconnectClients() {
        // Stage, failure and the hub's old per-API failures are reset, so a new attempt carries no
        // result from an earlier one.
        this.stage = 0;
        this.failure = null;
        this.hub.connectionFailures.clear();
        Map<Api.Client, ServiceBindingListener> listeners = new HashMap<>();
        for (Map.Entry<Api<?>, Boolean> entry : this.apiFlags.entrySet()) {
            // An API whose client key has no client in the hub is skipped and not counted.
            Api.Client client = this.hub.clients.get(entry.getKey().zab());
            if (client != null) {
                // The map is keyed by client, so two APIs sharing one client leave a single
                // listener (the later entry's) and are counted once. The API's flag is passed to
                // the listener unchanged.
                listeners.put(client, new ServiceBindingListener(this, entry.getKey(), entry.getValue()));
            }
        }
        // The count is set before the task runs, so isReady counts down from the full number of
        // listeners.
        this.pendingConnections = listeners.size();
        new ConnectAllTask(this, listeners).run();
    }

    @Override
    public final void startConnecting() {
    }

    @Override
    public final boolean isConnectionDone() {
        // Drops the hub to disconnected with no failure and reports done at once.
        this.hub.clearPending(null);
        return true;
    }

    /**
     * A failed optional API is only recorded; a required one fails the connection when all have
     * reported.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, Api api, boolean optional) {
        // Every failure is kept per API, optional or not.
        this.hub.connectionFailures.put(api.zab(), connectionResult);
        // Only the first required failure is kept here; later ones stay only in the hub's map.
        if (!optional && this.failure == null) {
            this.failure = connectionResult;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onSuspended(int cause) {
        // A suspension during connecting ends the attempt with error code 8.
        fail(new ConnectionResult(8));
    }
}
