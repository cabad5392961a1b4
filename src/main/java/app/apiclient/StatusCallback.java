package app.apiclient;

import com.google.android.gms.common.api.Status;

/**
 * Receives the status the location service answers a call with.
 */
public interface StatusCallback {
    /**
     * Called with the service's status, success and failure alike.
     */
    void onResult(Status status);
}
