/*
 * Immutable grouping of a GoogleApiClient, an int request code and the listener to notify when
 * that client fails to connect; it only stores the three values.
 */
package app.apiclient;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ListenerHolder {

    public final GoogleApiClient client;
    public final int requestCode;
    public final GoogleApiClient.OnConnectionFailedListener listener;

    public ListenerHolder(GoogleApiClient client, int requestCode, GoogleApiClient.OnConnectionFailedListener listener) {
        this.client = client;
        this.requestCode = requestCode;
        this.listener = listener;
    }
}
