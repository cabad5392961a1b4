package app.apiclient;

import android.os.DeadObjectException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * A call queued on a connection, by kind: it runs once the connection can take it, and fails with
 * a status or an exception otherwise.
 */
public abstract class BaseOperation {
    /**
     * Which kind of call this is; fixed at construction.
     */
    public final int kind;

    public BaseOperation(int kind) {
        this.kind = kind;
    }

    public abstract void setFailure(Status status);

    public abstract void setException(Exception exception);

    public abstract void run(ClientRequest clientRequest) throws DeadObjectException;

    public abstract void cleanup(PendingRequestTracker pendingRequestTracker, boolean flag);

    /**
     * Asked before run; an operation that cannot run ends through setFailure or setException
     * instead.
     */
    public abstract boolean canRun(ClientRequest clientRequest);

    public abstract Feature[] getFeatures(ClientRequest clientRequest);
}
