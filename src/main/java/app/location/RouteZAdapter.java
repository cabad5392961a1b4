/*
 * Turns the generic accept callback into a flush of pending locations, casting the client and
 * source before calling flushLocations.
 */
package app.location;

import app.apiclient.ResultAcceptorBase;

public final class RouteZAdapter implements ResultAcceptorBase {
    public static final RouteZAdapter INSTANCE = new RouteZAdapter();

    @Override
    public final void accept(Object client, Object source) {
        ((LocationServiceProxy) client).flushLocations((com.google.android.gms.tasks.TaskCompletionSource) source);
    }
}
