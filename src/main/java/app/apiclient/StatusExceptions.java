/*
 * Turns a failed binder call into a Status with the remote-exception code.
 */
package app.apiclient;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Status for a call whose binder call failed.
 */
public final class StatusExceptions {
    private StatusExceptions() {
    }

    public static Status fromException(RemoteException e) {
        // The message joins the exception's simple class name and localized message, for example
        // "DeadObjectException: null" when it has none.
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
