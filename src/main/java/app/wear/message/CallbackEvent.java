package app.wear.message;

/**
 * The service's answer to a call: its status code and, for messages, the request id.
 */
public final class CallbackEvent {
    public final int code;
    /**
     * Only MessageCallback reads this; ServiceStatusCallback uses just the code.
     */
    public final int requestId;

    public CallbackEvent(int code, int requestId) {
        this.code = code;
        this.requestId = requestId;
    }
}
