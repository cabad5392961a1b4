/*
 * Turns the generic accept callback into a last-location query by casting the client to
 * LocationServiceProxy and the source to a TaskCompletionSource.
 */
package app.location;

import app.apiclient.ResultAcceptorBase;

public final class RouteBAdapter implements ResultAcceptorBase {
    public static final RouteBAdapter INSTANCE = new RouteBAdapter();

    @Override
    public final void accept(Object client, Object source) {
        ((LocationServiceProxy) client).getLastLocation((com.google.android.gms.tasks.TaskCompletionSource) source);
    }
}
