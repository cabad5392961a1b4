/*
 * Resumes its client when executed, holding it only weakly so a queued task does not keep it
 * alive; once the client has been collected, execution does nothing.
 */
package app.apiclient;

import java.lang.ref.WeakReference;

public final class ReconnectTask extends ConnectionTask {

    public final WeakReference<ApiClientImpl> clientRef;

    public ReconnectTask(ApiClientImpl client) {
        clientRef = new WeakReference<>(client);
    }

    @Override
    public final void execute() {
        ApiClientImpl client = clientRef.get();
        if (client == null) {
            return;
        }
        ApiClientImpl.resume(client);
    }

}
