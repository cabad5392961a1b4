package app.apiclient;

import com.google.android.gms.common.api.Api;

/**
 * The connection of one API key: its client, and how many method calls were logged for it.
 */
public final class ApiConnection {
    public final Api.Client client;
    /**
     * Counts logged method calls for this key; starts at zero.
     */
    public int invocationCount;

    public ApiConnection(Api.Client client) {
        this.client = client;
    }

    public final Api.Client getClient() {
        return this.client;
    }
}
