package app.apiclient;

import com.google.android.gms.common.api.internal.RemoteCall;

/**
 * A call run against a connected client with the task source it completes: accept(client, source).
 */
public interface ResultAcceptorBase extends RemoteCall {
    /**
     * client is the connected client; source is the task completion source the call completes.
     */
    @Override
    void accept(Object client, Object source);
}
