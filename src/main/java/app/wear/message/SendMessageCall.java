/*
 * Sends one message through the wearable service. When the client runs the call, doExecute gets
 * the bound service and calls sendMessage with a MessageCallback wrapping this call. That callback
 * later completes the call with a RequestStatusResult holding the converted status and the
 * service's request id. If the call fails without an answer, createFailedResult pairs the failure
 * status with UNKNOWN_REQUEST_ID.
 */
package app.wear.message;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;

/**
 * Sends one message to a node; the result carries the request id the service gave it.
 */
public final class SendMessageCall extends WearableApiCall {
    public final String nodeId;
    public final String path;
    public final byte[] data;

    public SendMessageCall(GoogleApiClient client, String nodeId, String path, byte[] data) {
        super(client);
        this.nodeId = nodeId;
        this.path = path;
        this.data = data;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) throws android.os.RemoteException {
        WearableService service = (WearableService) ((WearableClient) client).getService();
        service.sendMessage(new MessageCallback(this), this.nodeId, this.path, this.data);
    }

    /**
     * With no answer from the service there is no request id, so the result carries
     * MessageApi.UNKNOWN_REQUEST_ID.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return new RequestStatusResult(status, MessageApi.UNKNOWN_REQUEST_ID);
    }
}
