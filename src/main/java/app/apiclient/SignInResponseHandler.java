/*
 * Runnable that applies a sign-in response to its coordinator. A failed sign-in goes to the result
 * handler as it is. A successful one must carry a resolve-account response: if that response
 * failed it is logged and reported, otherwise the account accessor and session id go to
 * onScopesResolved. Every path ends by disconnecting the coordinator's client.
 */
package app.apiclient;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInResponseHandler implements Runnable {

    public final SignInCoordinator coordinator;
    public final SignInResponse signInResponse;

    public SignInResponseHandler(SignInCoordinator coordinator, SignInResponse signInResponse) {
        this.coordinator = coordinator;
        this.signInResponse = signInResponse;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.Api.AbstractClientBuilder clientBuilder = SignInCoordinator.clientBuilder;
        ConnectionResult connectionResult = this.signInResponse.getConnectionResult();
        if (connectionResult.isSuccess()) {
            // checkNotNull throws if a successful response has no resolve-account part, before any
            // report or disconnect happens.
            ResolveAccountResponse resolveAccountResponse = Preconditions.checkNotNull(this.signInResponse.getResolveAccountResponse());
            ConnectionResult accountResult = resolveAccountResponse.getConnectionResult();
            if (!accountResult.isSuccess()) {
                String valueOf = String.valueOf(accountResult);
                // The prefix below is 48 characters, so the builder fits prefix plus result text
                // without growing.
                StringBuilder sb = new StringBuilder(valueOf.length() + 48);
                sb.append("Sign-in succeeded with resolve account failure: ");
                sb.append(valueOf);
                Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                this.coordinator.resultHandler.onConnectionResult(accountResult);
                this.coordinator.client.disconnect();
                return;
            }
            this.coordinator.resultHandler.onScopesResolved(resolveAccountResponse.getAccountAccessor(), this.coordinator.sessionId);
        } else {
            this.coordinator.resultHandler.onConnectionResult(connectionResult);
        }
        this.coordinator.client.disconnect();
    }
}
