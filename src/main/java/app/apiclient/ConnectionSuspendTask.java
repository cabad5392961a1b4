/*
 * Runnable that marks the client as neither connecting nor bound, then reports a suspension with
 * cause 1 to its connection callbacks.
 */
package app.apiclient;

public final class ConnectionSuspendTask implements Runnable {

    public final GmsClient client;

    public ConnectionSuspendTask(GmsClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.connecting = false;
        client.binder = null;
        client.connectionCallbacks.onConnectionSuspended(1);
    }
}
