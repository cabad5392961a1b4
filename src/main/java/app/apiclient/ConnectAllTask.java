/*
 * Starts connecting every client of a session once Play services availability allows, running
 * under the session lock through BaseTask. It sorts clients into two lists, derives one status
 * from them, and on a non-zero status posts a failure operation and connects nothing. Otherwise it
 * starts sign-in when the session needs it, then connects each client or posts a binding report
 * for it.
 */
package app.apiclient;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectAllTask extends BaseTask {
    public final ConnectionSession manager2;
    /**
     * Maps each Api.Client to its callbacks object, which is used both as a ServiceBindingListener
     * and as connection progress callbacks.
     */
    public final Map clients;

    public ConnectAllTask(ConnectionSession manager, Map map) {
        super(manager);
        this.manager2 = manager;
        this.clients = map;
    }

    @Override
    public final void runTask() {
        ConnectionSession manager = manager2;
        AvailabilityCache apiAvailability = new AvailabilityCache(manager.availability);
        ArrayList pendingClients = new ArrayList<>();
        ArrayList resolvedClients = new ArrayList<>();
        Map clients = this.clients;
        Iterator iterator = clients.keySet().iterator();
        while (iterator.hasNext()) {
            Api.Client client = (Api.Client) iterator.next();
            // Only clients needing Play services whose listener has signInRequired false are
            // pending; all others go to the resolved list.
            if (client.requiresGooglePlayServices() && !((ServiceBindingListener) clients.get(client)).signInRequired) {
                pendingClients.add(client);
            } else {
                resolvedClients.add(client);
            }
        }

        boolean pendingEmpty = pendingClients.isEmpty();
        Context ctx = manager.context;
        int status = -1;

        // Resolved-only example: statuses A=2, B=0 give status 0, since the loop stops at the
        // first 0. Pending example: A=0, B=9 give status 9, since that loop stops at the first
        // non-zero.
        if (pendingEmpty) {
            // No pending clients — use the resolved list
            int size = resolvedClients.size();
            for (int i = 0; i < size; i++) {
                status = apiAvailability.getClientAvailability(ctx, (Api.Client) resolvedClients.get(i));
                if (status == 0) break;
            }
        } else {
            // Use the pending list
            int size = pendingClients.size();
            for (int i = 0; i < size; i++) {
                status = apiAvailability.getClientAvailability(ctx, (Api.Client) pendingClients.get(i));
                if (status != 0) break;
            }
        }

        ApiClientHub hub = manager.hub;
        if (status != 0) {
            ConnectionResult connectionResult = new ConnectionResult(status, null);
            // A failure here returns before sign-in or any connect call, so no client is left
            // half-connected.
            ConnectionFailureOperation operation = new ConnectionFailureOperation(this, manager, connectionResult);
            hub.handler.sendMessage(hub.handler.obtainMessage(1, operation));
            return;
        }

        if (manager.needsSignIn) {
            SignInClient signInClient = manager.signInClient;
            if (signInClient != null) {
                signInClient.connectForSignIn();
            }
        }

        Iterator iterator2 = clients.keySet().iterator();
        while (iterator2.hasNext()) {
            Api.Client client = (Api.Client) iterator2.next();
            BaseGmsClient.ConnectionProgressReportCallbacks callbacks = (BaseGmsClient.ConnectionProgressReportCallbacks) clients.get(client);
            // Availability is asked again per client; a non-zero status reports a binding problem
            // through the handler instead of calling connect.
            if (client.requiresGooglePlayServices() && apiAvailability.getClientAvailability(ctx, client) != 0) {
                ServiceBindingReportOperation operation = new ServiceBindingReportOperation(manager, callbacks);
                hub.handler.sendMessage(hub.handler.obtainMessage(1, operation));
            } else {
                client.connect(callbacks);
            }
        }
    }
}
