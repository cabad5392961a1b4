package app.wear.message;

/**
 * Turns a service event into a StatusResult.
 */
public final class StatusResultCallback extends ServiceCallbackBase {
    public StatusResultCallback(I3.e_2 call) {
        super(call);
    }

    @Override
    public final void onResult(CallbackEvent event) {
        complete(new StatusResult(StatusConverter.convert(event.code)));
    }
}
