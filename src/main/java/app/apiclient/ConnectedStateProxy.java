/*
 * Exposes an ApiClientImpl's connected state through ConnectionState, reading it live on each
 * call.
 */
package app.apiclient;

import app.common.ConnectionState;

public final class ConnectedStateProxy
        implements
        ConnectionState {

    public final ApiClientImpl client;

    public ConnectedStateProxy(ApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final boolean isConnected() {
        return client.isConnected();
    }

}
