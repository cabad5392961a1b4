package app.apiclient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The connection a call runs on: its client, and the listener registrations made through it.
 */
public final class ClientRequest {
    public final Api.Client client;
    /**
     * Keyed by listener key, so registering the same key again replaces its entry.
     */
    public final Map<ListenerHolder.ListenerKey, QueuedOperation> registrations = new HashMap<>();

    public ClientRequest(Api.Client client) {
        this.client = client;
    }

    public final Api.Client getClient() {
        return this.client;
    }

    /**
     * The live map is returned, so changes made through it show here.
     */
    public final Map<ListenerHolder.ListenerKey, QueuedOperation> getRegistrations() {
        return this.registrations;
    }
}
