package app.apiclient;

/**
 * Immutable bundle of a client, request code and listener.
 */
public final class ListenerHolder {

    public final ApiClient client;
    public final int requestCode;
    public final api.Listener listener;

    public ListenerHolder(ApiClient client, int requestCode, api.Listener listener) {
        this.client = client;
        this.requestCode = requestCode;
        this.listener = listener;
    }
}
