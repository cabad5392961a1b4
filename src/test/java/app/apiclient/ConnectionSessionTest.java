/*
 * Robolectric tests drive a ConnectionSession by hand with one API whose flag is false. The helper
 * installs the session as the hub's state without running its connect step, and a single
 * ServiceBindingListener report then settles it. A successful report leaves the hub in its
 * connected state. A failed one leaves the hub disconnected, with the failure kept both under the
 * API's key and as the hub's last failure.
 */
package app.apiclient;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A hub's connecting state, ended by its clients' binding reports.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSessionTest {
    /**
     * The API is built with an empty client builder and a fresh client key. zab() on it gives the
     * key that failures are stored under.
     */
    private final Api<Api.ApiOptions.NoOptions> api = new Api<>("test", new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {}, new Api.ClientKey<>());
    private final Map<Api<?>, Boolean> apiFlags = new HashMap<>();
    private ApiClientHub hub;
    private ConnectionSession session;

    private void connectOneRequiredApi() {
        Context context = RuntimeEnvironment.getApplication();
        ReentrantLock lock = new ReentrantLock();
        apiFlags.put(api, false);
        hub = new ApiClientHub(context, new ApiClientImpl(context, lock), lock, Looper.getMainLooper(), GoogleApiAvailability.getInstance(), null, apiFlags, null);
        session = new ConnectionSession(hub, null, apiFlags, hub.availability, null, lock, context);
        // The session is installed directly instead of through disconnectClients, so no client is
        // bound and the count is set by hand below.
        hub.state = session;
        // With one pending client, the first report is also the last and finishes the session.
        session.pendingConnections = 1;
    }

    @Test
    public void allClientsConnectedPutsTheHubInItsConnectedState() {
        connectOneRequiredApi();

        // The listener carries the same false flag as the API's entry in apiFlags.
        new ServiceBindingListener(session, api, false).onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);

        assertTrue(hub.state instanceof ConnectionStateMachine);
    }

    @Test
    public void aFailedRequiredApiLeavesItsFailureWithTheHub() {
        connectOneRequiredApi();
        ConnectionResult unavailable = new ConnectionResult(ConnectionResult.SERVICE_MISSING);

        new ServiceBindingListener(session, api, false).onReportServiceBinding(unavailable);

        assertTrue(hub.state instanceof DisconnectedState);
        // The stored failure is the very object that was reported, not an equal copy.
        assertSame(unavailable, hub.connectionFailures.get(api.zab()));
        assertSame(unavailable, hub.failure);
    }
}
