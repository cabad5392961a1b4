/*
 * Queued call that sends one of two capability queries for a path to the connected wearable
 * service. Mode 0 calls getCapability with a StatusResultCallback, and any other mode calls
 * getCapabilities with a ServiceStatusCallback. Both callbacks are bound to this call, so the
 * service reply completes it.
 */
package app.wear.message;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ServiceCall extends WearableApiCall {
    public final int mode;
    public final String path;

    public ServiceCall(GoogleApiClient client, String str, int i) {
        super(client);
        this.mode = i;
        this.path = str;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) throws android.os.RemoteException {
        // Any nonzero mode, not only 1, takes the getCapabilities branch.
        switch (this.mode) {
            case 0:
                WearableService service = (WearableService) ((WearableClient) client).getService();
                service.getCapability(new StatusResultCallback(this), this.path);
                break;
            default:
                WearableService service2 = (WearableService) ((WearableClient) client).getService();
                service2.getCapabilities(new ServiceStatusCallback(this), this.path);
                break;
        }
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Both modes produce a StatusResult holding the failure status.
        switch (this.mode) {
            case 0:
                return new StatusResult(status);
            default:
                return new StatusResult(status);
        }
    }
}
