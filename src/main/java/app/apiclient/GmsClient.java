package app.apiclient;

import android.os.IBinder;

/**
 * A client's link to its service: the binder once bound, whether a bind is under way, and whom
 * to tell.
 */
public class GmsClient {
    public final ConnectionCallbacks connectionCallbacks;
    /**
     * Both start unset: connecting is false and binder null until a bind sets them.
     */
    public boolean connecting;
    public IBinder binder;

    public GmsClient(ConnectionCallbacks connectionCallbacks) {
        this.connectionCallbacks = connectionCallbacks;
    }
}
