package app.apiclient;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the connection of each API key, and the lifecycle helper whose activity currently uses
 * them; its handler carries the connection work and the telemetry batches.
 */
public final class GoogleApiManager {
    public static final Status STATUS_CANCELED = Status.RESULT_CANCELED;
    public static final Object lock = new Object();

    /**
     * A concurrent map, so connections can be looked up off the handler thread without the lock;
     * it takes no null keys or values.
     */
    public final Map<ApiKey, ApiConnection> connections = new ConcurrentHashMap<>();
    /**
     * ArraySet is not thread-safe, so it is changed only under lock.
     */
    public final Set<ApiKey> helperApiKeys = new ArraySet<>();
    public final Handler handler;
    /**
     * Null until a helper is attached, and again once it is stopped.
     */
    public ConnectionlessLifecycleHelper activeHelper;
    public boolean enabled = true;

    public GoogleApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    /**
     * Telemetry is reported only while the manager is enabled.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * A new helper replaces the active one together with its keys.
     */
    public final void attachHelper(ConnectionlessLifecycleHelper helper) {
        synchronized (lock) {
            // A different helper drops the keys of the previous one; attaching the same helper
            // again only adds keys.
            if (this.activeHelper != helper) {
                this.activeHelper = helper;
                this.helperApiKeys.clear();
            }
            this.helperApiKeys.addAll(helper.apiKeys);
        }
    }

    public final void notifyHelperStopped() {
        synchronized (lock) {
            this.activeHelper = null;
            this.helperApiKeys.clear();
        }
    }

    /**
     * Hands the error to the handler, to be shown for the given error code.
     */
    public final void reportError(ConnectionResult result, int errorCode) {
        // The message carries the error code in arg1 and the result in obj; what it leads to is up
        // to the handler.
        this.handler.sendMessage(this.handler.obtainMessage(5, errorCode, 0, result));
    }
}
