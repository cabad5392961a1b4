package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * A request run against a connected client; it reports its status to the callback it was made
 * with.
 */
public abstract class RequestBase {
    public final BaseImplementation.ResultHolder callback;

    public RequestBase(BaseImplementation.ResultHolder callback) {
        this.callback = callback;
    }

    /**
     * Runs on the connected client; a RemoteException is left to the caller.
     */
    public abstract void execute(Api.Client client) throws RemoteException;

    public final void setResult(Status status) {
        // The status goes unchanged to the callback the request was made with.
        this.callback.setResult(status);
    }
}
