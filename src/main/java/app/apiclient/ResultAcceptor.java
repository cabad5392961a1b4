package app.apiclient;

import api.RemoteClient;
import calls.ClientCall;
import function.RemoteCall;
import tasks.TaskSource;

/**
 * Adapts a RemoteCall to the two-argument acceptor form; the call must be a ClientCall or the cast
 * fails.
 */
public final class ResultAcceptor implements ResultAcceptorBase {
    public final RemoteCall consumer;

    public ResultAcceptor(RemoteCall consumer) {
        this.consumer = consumer;
    }

    /**
     * Arguments must be the remote client and its task source, in that order.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        RemoteCall call = this.consumer;
        RemoteClient client = (RemoteClient) obj;
        TaskSource taskCompletionSource = (TaskSource) obj2;
        ((ClientCall) call).accept(client, taskCompletionSource);
    }
}
