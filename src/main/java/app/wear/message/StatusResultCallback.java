/*
 * Service callback that converts the event's code into a Status through StatusConverter, wraps it
 * in a StatusResult, and completes the bound call.
 */
package app.wear.message;

import com.google.android.gms.common.api.internal.BaseImplementation;

public final class StatusResultCallback extends ServiceCallbackBase {
    public StatusResultCallback(BaseImplementation.ResultHolder call) {
        super(call);
    }

    @Override
    public final void onResult(CallbackEvent event) {
        complete(new StatusResult(StatusConverter.convert(event.code)));
    }
}
