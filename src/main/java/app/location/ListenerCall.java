package app.location;

import app.apiclient.ListenerHolder2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;

/**
 * Receives the location updates of one registration and hands each to the held listener.
 */
public final class ListenerCall extends ResultListener {
    public final ListenerHolder2 listenerHolder;

    public ListenerCall(ListenerHolder2 listenerHolder) {
        // Null goes to the base, since a stream of updates has no single task to complete.
        super(null);
        this.listenerHolder = listenerHolder;
    }

    /**
     * Updates keep coming, so there is no task to complete; failed updates are dropped.
     */
    @Override
    public void onResult(Status status, Object value) {
        // A successful status carrying any value other than a LocationResult is dropped as well.
        if (status.isSuccess() && value instanceof LocationResult) {
            this.listenerHolder.notifyListener(new LocationResultNotifier((LocationResult) value));
        }
    }
}
