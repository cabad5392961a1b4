/*
 * Callbacks for a connection result, resolved account and scopes, and a suspension with an int
 * cause.
 */
package app.apiclient;

import java.util.Set;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface ClientCallbacks {
    void onConnectionResult(ConnectionResult connectionResult);
    void onScopesResolved(IAccountAccessor accountAccessor, Set scopes);
    void onSuspended(int i);
}
