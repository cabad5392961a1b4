package app.wear.message;

import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Completes a message call with the status and request id the service answered.
 */
public final class MessageCallback extends ServiceCallbackBase {
    public MessageCallback(BaseImplementation.ResultHolder call) {
        super(call);
    }

    /**
     * The code becomes a named Status, and the request id passes through unchanged.
     */
    @Override
    public final void onResult(CallbackEvent event) {
        complete(new RequestStatusResult(StatusConverter.convert(event.code), event.requestId));
    }
}
