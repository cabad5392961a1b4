/*
 * Immutable pair of a connection result and a resolved-account response, both final and set only
 * by the constructor; the getters return them unchanged.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

/**
 * The answer to a sign-in: its result and, on success, the resolved account.
 */
public final class SignInResponse {
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveAccountResponse;

    /**
     * Neither argument is checked, so a null account response is kept as given.
     */
    public SignInResponse(ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final ResolveAccountResponse getResolveAccountResponse() {
        return this.resolveAccountResponse;
    }
}
