/*
 * Removes a message listener through the wearable client. doExecute passes this call as the result
 * holder, with the stored listener, to WearableClient.removeListener, which sets the result. A
 * failure is reported as the bare Status, which is itself a Result.
 */
package app.wear.message;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;

/**
 * Removes a message listener once the client connects.
 */
public final class ListenerRemoval extends WearableApiCall {
    public final MessageApi.MessageListener listener;

    public ListenerRemoval(GoogleApiClient client, MessageApi.MessageListener listener) {
        super(client);
        this.listener = listener;
    }

    /**
     * removeListener answers success or UNKNOWN_LISTENER on this call.
     */
    @Override
    protected final void doExecute(Api.AnyClient client) {
        ((WearableClient) client).removeListener(this, this.listener);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
