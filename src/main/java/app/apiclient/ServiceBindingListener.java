/*
 * Receives the service-binding report for one API during a session's connect and feeds it into
 * that session. It holds the session weakly and requires the client's looper thread. Under the
 * session lock it passes a failed result to onConnectionFailed with the API and its sign-in flag,
 * then calls finish once isReady holds, on success or failure alike.
 */
package app.apiclient;

import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ServiceBindingListener implements com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks {

    /**
     * Weak, so a pending report does not keep a discarded session alive; a report arriving after
     * collection is dropped.
     */
    public final WeakReference clientRef;
    public final com.google.android.gms.common.api.Api api;
    public final boolean signInRequired;

    public ServiceBindingListener(ConnectionSession client, com.google.android.gms.common.api.Api api, boolean signInRequired) {
        this.clientRef = new WeakReference(client);
        this.api = api;
        this.signInRequired = signInRequired;
    }

    @Override
    public final void onReportServiceBinding(com.google.android.gms.common.ConnectionResult result) {
        ConnectionSession client = (ConnectionSession) this.clientRef.get();
        if (client == null) {
            return;
        }
        Preconditions.checkState(Looper.myLooper() == client.hub.clientManager.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        Lock lock = client.lock;
        lock.lock();
        try {
            // Reports are acted on only while checkStage(0) holds; otherwise they are ignored.
            if (client.checkStage(0)) {
                if (!result.isSuccess()) {
                    client.onConnectionFailed(result, this.api, this.signInRequired);
                }
                if (client.isReady()) {
                    client.finish();
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
