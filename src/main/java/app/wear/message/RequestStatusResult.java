/*
 * Immutable send-message result pairing a Status with an int request id. Both are returned exactly
 * as passed to the constructor.
 */
package app.wear.message;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;

public final class RequestStatusResult implements MessageApi.SendMessageResult {
    public final int requestId;
    public final Status status;

    public RequestStatusResult(Status status, int i) {
        this.status = status;
        this.requestId = i;
    }

    @Override
    public final int getRequestId() {
        return this.requestId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
