/*
 * Handles messages on the given looper for an ApiClientImpl: id 1 reconnects the client when it
 * allows that, id 2 resumes it, and any other id is only logged as a warning.
 */
package app.apiclient;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import android.os.Handler;

import java.util.concurrent.locks.Lock;

public final class ClientHandler extends Handler {

    public final ApiClientImpl client;

    public ClientHandler(ApiClientImpl client,
                         Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                // Holding the client's lock across the check and the reconnect keeps another
                // thread from changing its state between the two.
                Lock lock = client.lock;
                lock.lock();
                try {
                    if (client.canReconnect()) {
                        client.reconnect();
                    }
                } finally {
                    lock.unlock();
                }
                return;
            }
            case 2: {
                ApiClientImpl.resume(client);
                return;
            }
        }
        int what = message.what;
        StringBuilder sb = new StringBuilder();
        sb.append("Unknown message id: ").append(what);
        Log.w("GoogleApiClientImpl", sb.toString());
    }

}
