package app.wear.message;

import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Completes a capabilities query with the status the service answered.
 */
public final class ServiceStatusCallback extends ServiceCallbackBase {
    public ServiceStatusCallback(BaseImplementation.ResultHolder call) {
        super(call);
    }

    /**
     * Only the code is used, and the event's request id is ignored.
     */
    @Override
    public final void onResult(CallbackEvent event) {
        complete(new StatusResult(StatusConverter.convert(event.code)));
    }
}
