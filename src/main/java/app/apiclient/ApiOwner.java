package app.apiclient;

/**
 * The calls that register and unregister one listener with its client.
 */
public final class ApiOwner {
    public final ResultAcceptorBase call;
    /**
     * Run to remove the listener that call registered.
     */
    public final ResultAcceptorBase unregisterCall;

    public ApiOwner(ResultAcceptorBase call, ResultAcceptorBase unregisterCall) {
        this.call = call;
        this.unregisterCall = unregisterCall;
    }
}
