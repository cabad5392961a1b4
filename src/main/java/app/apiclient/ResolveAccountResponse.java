/*
 * Immutable value carrying a sign-in's connection result, an account accessor and two flags. Every
 * field is final and set only by the constructor, and each getter returns its field unchanged, so
 * the public fields and the getters always agree.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * The account a sign-in resolved to, and how it was obtained.
 */
public final class ResolveAccountResponse {
    public final ConnectionResult connectionResult;
    public final IAccountAccessor accountAccessor;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    /**
     * No argument is checked, so a null result or accessor is stored as given and handed back by
     * its getter.
     */
    public ResolveAccountResponse(ConnectionResult connectionResult, IAccountAccessor accountAccessor, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final IAccountAccessor getAccountAccessor() {
        return this.accountAccessor;
    }

    public final boolean getSaveDefaultAccount() {
        return this.saveDefaultAccount;
    }

    public final boolean isFromCrossClientAuth() {
        return this.fromCrossClientAuth;
    }
}
