package app.apiclient;

/**
 * What a task call is built from: the call to run against the connected client with the task
 * source it completes.
 */
public final class ApiCallbackHolder {
    /**
     * Run against the connected client; it completes a task source.
     */
    public final ResultAcceptorBase call;

    public ApiCallbackHolder(ResultAcceptorBase call) {
        this.call = call;
    }
}
