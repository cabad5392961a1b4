/*
 * Hub state for a client that is not connected: calls are queued, work that needs a connection is
 * refused, and startConnecting swaps in a new ConnectionSession under the hub lock. The three
 * connection callbacks do nothing here.
 */
package app.apiclient;

import android.os.Bundle;

import java.util.Collections;
import java.util.Iterator;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.ConnectionResult;

public final class DisconnectedState implements ConnectionState {
    public final ApiClientHub manager;

    public DisconnectedState(ApiClientHub managerImpl) {
        this.manager = managerImpl;
    }

    @Override
    public final com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl addPendingCall(com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl request) {
        ApiClientHub manager = this.manager;
        // Queued rather than run; the request is returned unchanged.
        manager.client.pendingCalls.add(request);
        return request;
    }

    @Override
    public final void disconnectClients() {
        ApiClientHub manager = this.manager;
        Iterator it = manager.clients.values().iterator();
        while (it.hasNext()) {
            ((Api.Client) it.next()).disconnect();
        }
        // Every client is disconnected and the required scopes are reset to empty.
        manager.client.requiredScopes = Collections.emptySet();
    }

    @Override
    public final boolean isConnectionDone() {
        return true;
    }

    @Override
    public final com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl rejectPendingCall(com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl request) {
        // Always throws, whatever the request.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void startConnecting() {
        ApiClientHub manager = this.manager;
        manager.lock.lock();
        try {
            // The new session is built from the hub's own settings, flags, availability, sign-in
            // builder, lock and context, and becomes the hub's state.
            manager.state = new ConnectionSession(manager, manager.clientSettings, manager.apiFlags, manager.availability, manager.signInBuilder, manager.lock, manager.context);
            manager.state.disconnectClients();
            // Wakes every thread waiting on the hub condition, after the state swap and while the
            // lock is still held.
            manager.condition.signalAll();
        } finally {
            manager.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, Api api, boolean isOptional) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onSuspended(int i) {
    }
}
