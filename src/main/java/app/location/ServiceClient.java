package app.location;

import android.app.PendingIntent;

/**
 * The activity recognition side of a location connection: the service it calls.
 */
public final class ServiceClient {
    public final ILocationService service;

    public ServiceClient(ILocationService service) {
        this.service = service;
    }

    public final ILocationService getService() {
        return this.service;
    }

    /**
     * Cancels the intent, so updates registered with it stop reaching the app.
     */
    public final void clearPendingIntent(PendingIntent pendingIntent) {
        // The service is not called, and a cancelled intent can no longer be sent.
        pendingIntent.cancel();
    }
}
