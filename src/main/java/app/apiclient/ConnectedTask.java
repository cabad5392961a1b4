/*
 * Runnable that finishes a connect on the client: it clears the connecting flag, stores the binder
 * it was given, then reports onConnected with a new empty Bundle.
 */
package app.apiclient;

import android.os.Bundle;
import android.os.IBinder;

public final class ConnectedTask implements Runnable {

    public final GmsClient client;
    public final IBinder binder;

    public ConnectedTask(GmsClient client, IBinder binder) {
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void run() {
        this.client.connecting = false;
        this.client.binder = this.binder;
        String.valueOf(this.binder);
        Bundle bundle = new Bundle();
        this.client.connectionCallbacks.onConnected(bundle);
    }

}
