/*
 * Queued call that asks the connected wearable service to remove a listener by its int request id.
 * It passes a MessageCallback bound to this call, so the service's reply completes it.
 */
package app.wear.message;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class RemoveListenerCall extends WearableApiCall {
    public final int requestId;

    public RemoveListenerCall(GoogleApiClient client, int i) {
        super(client);
        this.requestId = i;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) throws android.os.RemoteException {
        // getService is cast to WearableService, and any RemoteException from the service call
        // propagates out of doExecute.
        WearableService wearableService = (WearableService) ((WearableClient) client).getService();
        wearableService.removeListener(new MessageCallback(this), this.requestId);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // On failure the result is a CapabilitiesResult carrying the status and a null map.
        return new CapabilitiesResult(status, null);
    }
}
