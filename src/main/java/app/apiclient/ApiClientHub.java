/*
 * Holds a GoogleApiClient's shared connection state: the lock and its condition, the client map
 * taken from the ClientManager, the failures per API, and the current ConnectionState, which
 * starts as a DisconnectedState. States move the hub on through clearPending and markConnected.
 * Each of these swaps the state under the lock and then wakes every thread waiting on the
 * condition. Work posted to the handler runs on the given looper's thread: message 1 runs a
 * ConnectionOperation against this hub, and message 2 rethrows a RuntimeException there.
 */
package app.apiclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * The connection side of a GoogleApiClient: its clients, its current state, and the handler that
 * runs the states' posted work (1) and rethrows their failures (2).
 */
public final class ApiClientHub {
    public final Lock lock;
    public final Condition condition;
    public final Context context;
    public final Handler handler;
    public final ClientManager clientManager;
    /**
     * This is the same map object the ClientManager holds, not a copy, so clients held there are
     * seen here.
     */
    public final Map<Api.AnyClientKey, Api.Client> clients;
    /**
     * Keyed by client key. The connecting state clears it when an attempt starts and then fills it
     * with each API's failure.
     */
    public final Map<Api.AnyClientKey, ConnectionResult> connectionFailures = new HashMap<>();
    public final ApiClientImpl client;
    public final ClientSettings clientSettings;
    public final Map<Api<?>, Boolean> apiFlags;
    public final GoogleApiAvailability availability;
    public final Api.AbstractClientBuilder signInBuilder;
    public ConnectionState state;
    // told when the connected state loses or ends the connection
    public ConnectionManager connectionManager;
    public boolean connected;
    // why the last connection failed; null after a disconnect
    public ConnectionResult failure;

    public ApiClientHub(Context context, ApiClientImpl client, Lock lock, Looper looper, GoogleApiAvailability availability, ClientSettings clientSettings, Map<Api<?>, Boolean> apiFlags, Api.AbstractClientBuilder signInBuilder) {
        this.context = context;
        this.client = client;
        this.lock = lock;
        // The condition is made from the hub's own lock, so waiters must hold that lock, and they
        // are woken only by signals sent while it is held.
        this.condition = lock.newCondition();
        this.clientManager = new ClientManager(looper);
        this.clients = this.clientManager.clients;
        this.availability = availability;
        this.clientSettings = clientSettings;
        this.apiFlags = apiFlags;
        this.signInBuilder = signInBuilder;
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    ((ConnectionOperation) message.obj).run(ApiClientHub.this);
                } else if (message.what == 2) {
                    // Throwing from handleMessage makes the exception surface on the looper's
                    // thread, not on the thread that posted it. Any other message code is ignored.
                    throw (RuntimeException) message.obj;
                }
            }
        };
        this.state = new DisconnectedState(this);
    }

    /**
     * Drops back to the disconnected state with the failure, if any; waiting callers are woken.
     */
    public final void clearPending(ConnectionResult result) {
        this.lock.lock();
        try {
            // The flag, the failure and the new state are all in place before the waiters are
            // signalled, so a woken thread sees all three.
            this.connected = false;
            this.failure = result;
            this.state = new DisconnectedState(this);
            // The fresh state's disconnectClients runs while the lock is still held.
            this.state.disconnectClients();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    public final void markConnected() {
        this.lock.lock();
        try {
            this.connected = true;
            // The failure field is left as clearPending last set it.
            this.state = new ConnectionStateMachine(this);
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }
}
