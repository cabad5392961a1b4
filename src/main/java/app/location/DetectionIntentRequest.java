/*
 * When executed against a connected client, this request registers a PendingIntent with the
 * location service for detection updates at the given interval. It then reports success through
 * the result holder passed to the constructor.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class DetectionIntentRequest extends RequestBase {
    public final long detectionIntervalMillis;
    public final PendingIntent pendingIntent;

    public DetectionIntentRequest(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder callback, long intervalMillis, PendingIntent pendingIntent) {
        super(callback);
        this.detectionIntervalMillis = intervalMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override // app.location.RequestBase
    public final void execute(com.google.android.gms.common.api.Api.Client client) throws RemoteException {
        // The client must be a LocationServiceProxy; any other client fails here with a
        // ClassCastException.
        LocationServiceProxy locationClient = (LocationServiceProxy) client;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this.pendingIntent);
        // An interval of zero is accepted, while a negative interval throws
        // IllegalArgumentException before any remote call is made.
        com.google.android.gms.common.internal.Preconditions.checkArgument(this.detectionIntervalMillis >= 0L, "detectionIntervalMillis must be >= 0");
        ((LocationServiceBinderProxy) locationClient.getService()).updateDetectionIntents(this.detectionIntervalMillis, true, this.pendingIntent);
        // Success is set only after the remote call has returned without throwing.
        setResult(Status.RESULT_SUCCESS);
    }
}
