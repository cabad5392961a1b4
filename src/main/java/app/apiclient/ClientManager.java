package app.apiclient;

import android.os.Looper;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The clients of a GoogleApiClient by key, the results still pending on them, and the looper
 * their callbacks run on.
 */
public final class ClientManager {
    /**
     * Results still pending on the clients.
     */
    public final PendingResultTracker tracker = new PendingResultTracker();
    public final Map<Api.AnyClientKey, Api.Client> clients = new HashMap<>();
    /**
     * Calls waiting for their client; a set, so one record is held at most once.
     */
    public final HashSet<ClientRecord> pendingCalls = new HashSet<>();
    /**
     * Client callbacks run on this looper.
     */
    public final Looper looper;

    public ClientManager(Looper looper) {
        this.looper = looper;
    }

    public final Looper getLooper() {
        return this.looper;
    }
}
