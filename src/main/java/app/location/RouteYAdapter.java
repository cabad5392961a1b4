/*
 * Turns the generic accept callback into a location availability query; if the client or source
 * has the wrong type, the cast throws ClassCastException.
 */
package app.location;

import app.apiclient.ResultAcceptorBase;

public final class RouteYAdapter implements ResultAcceptorBase {
    public static final RouteYAdapter INSTANCE = new RouteYAdapter();

    @Override // app.apiclient.ResultAcceptorBase
    public final void accept(Object client, Object source) {
        ((LocationServiceProxy) client).getLocationAvailability((com.google.android.gms.tasks.TaskCompletionSource) source);
    }
}
