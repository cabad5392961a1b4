package app.apiclient;

import java.util.Set;

import common.ConnectionResult;
import support.AccountAccessor;

/**
 * Callbacks a connection session reports through: connection outcome, resolved scopes, suspension.
 */
public interface ClientCallbacks {
    void onConnectionResult(ConnectionResult connectionResult);
    void onScopesResolved(AccountAccessor accountAccessor, Set scopes);
    void onSuspended(int i);
}
