/*
 * Computes the session's required scopes and requests the remote service from each listed client
 * with them. Under the session lock via BaseTask, it stores the scopes on the hub's client first,
 * then each client reads that same set with the session's account accessor.
 */
package app.apiclient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.zab;

public final class ScopeUpdateTask extends BaseTask {
    public final ArrayList clientList;
    public final ConnectionSession manager3;

    public ScopeUpdateTask(ConnectionSession manager, ArrayList arrayList) {
        super(manager);
        this.manager3 = manager;
        this.clientList = arrayList;
    }

    @Override
    public final void runTask() {
        ConnectionSession manager = this.manager3;
        ApiClientImpl apiClient = manager.hub.client;
        ApiClientHub hub = manager.hub;
        ClientSettings settings = manager.clientSettings;
        Set scopes;
        if (settings == null) {
            // Without client settings no scopes are required.
            scopes = Collections.emptySet();
        } else {
            // The required scopes start the set; a HashSet drops duplicates shared with optional
            // APIs.
            HashSet set = new HashSet(settings.getRequiredScopes());
            // The optional APIs' settings, under the library's own accessor.
            Map scopeMap = settings.zad();
            for (Api api : (Set<Api>) scopeMap.keySet()) {
                Api.AnyClientKey key = api.zab();
                // Scopes of APIs whose connection already failed are left out
                if (!hub.connectionFailures.containsKey(key)) {
                    set.addAll(((zab) scopeMap.get(api)).zaa);
                }
            }
            scopes = set;
        }
        // Stored before the loop, which reads it back through hub.client.
        apiClient.requiredScopes = scopes;
        List list = this.clientList;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Api.Client client = (Api.Client) list.get(i);
            IAccountAccessor adapter = manager.accountAccessor;
            Set scopesCopy = hub.client.requiredScopes;
            client.getRemoteService(adapter, scopesCopy);
        }
    }
}
