package app.apiclient;

import android.content.Context;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * The GoogleApiClient itself: calls queued until it connects, the scopes its clients need, and
 * connect and disconnect through its hub.
 */
public final class ApiClientImpl {
    public final Context context;
    public final Lock lock;
    public final Queue pendingCalls = new LinkedList();
    public Set requiredScopes;
    /**
     * Null until a hub is set; connect and disconnect need it set, while the checks below treat
     * null as not connected.
     */
    public ApiClientHub hub;

    public ApiClientImpl(Context context, Lock lock) {
        this.context = context;
        this.lock = lock;
    }

    public final boolean isConnected() {
        return this.hub != null && this.hub.connected;
    }

    public final void connect() {
        this.lock.lock();
        try {
            // The hub's current state decides what connecting does.
            this.hub.state.startConnecting();
        } finally {
            this.lock.unlock();
        }
    }

    public final void disconnect() {
        this.lock.lock();
        try {
            this.hub.clearPending(null);
        } finally {
            this.lock.unlock();
        }
    }

    public final boolean canReconnect() {
        return this.hub != null && !this.hub.connected;
    }

    public final void reconnect() {
        connect();
    }

    /**
     * Reconnects a client that lost its connection; a connected one is left alone.
     */
    public static void resume(ApiClientImpl client) {
        // The check and the reconnect happen under one hold of the lock, so the state cannot
        // change between them.
        client.lock.lock();
        try {
            if (client.canReconnect()) {
                client.reconnect();
            }
        } finally {
            client.lock.unlock();
        }
    }
}
