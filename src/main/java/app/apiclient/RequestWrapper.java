package app.apiclient;

import com.google.android.gms.location.LocationRequest;

/**
 * A location request together with the holder of the listener its updates go to.
 */
public final class RequestWrapper {
    /**
     * Updates go through the holder, so once it is cleared they are reported as failed rather than
     * delivered.
     */
    public final ListenerHolder2 listenerHolder;
    public final LocationRequest request;

    public RequestWrapper(ListenerHolder2 listenerHolder, LocationRequest request) {
        this.listenerHolder = listenerHolder;
        this.request = request;
    }
}
