/*
 * Handles a sign-in response for a session that is still in stage 0.
 */
package app.apiclient;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInResultTask extends BaseTask {
    public final SignInResponse signInResult;
    public final ConnectionSession manager;

    public SignInResultTask(ConnectionSession owner, ConnectionSession apiClientHub, SignInResponse signInResult) {
        super(owner);
        this.manager = apiClientHub;
        this.signInResult = signInResult;
    }

    @Override
    public final void runTask() {
        ConnectionSession manager = this.manager;
        // A response arriving in any other stage is ignored.
        if (!manager.checkStage(0)) return;

        SignInResponse result = this.signInResult;
        ConnectionResult connectionResult = result.getConnectionResult();
        if (connectionResult.isSuccess()) {
            ResolveAccountResponse resolveAccountResponse = Preconditions.checkNotNull(result.getResolveAccountResponse());
            ConnectionResult resolveResultConnectionResult = resolveAccountResponse.getConnectionResult();
            if (resolveResultConnectionResult.isSuccess()) {
                // The resolved account's accessor and flags are recorded on the session before
                // proceed is called.
                manager.accountResolved = true;
                manager.accountAccessor = Preconditions.checkNotNull(resolveAccountResponse.getAccountAccessor());
                manager.saveDefaultAccount = resolveAccountResponse.getSaveDefaultAccount();
                manager.fromCrossClientAuth = resolveAccountResponse.isFromCrossClientAuth();
                manager.proceed();
            } else {
                String errorMessage = String.valueOf(resolveResultConnectionResult);
                // Created only to supply a stack trace to the log entry.
                Exception exception = new Exception();
                Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(errorMessage), exception);
                manager.fail(resolveResultConnectionResult);
            }
        } else if (manager.ignoreSignInFailure && !connectionResult.hasResolution()) {
            manager.skipSignIn();
            manager.proceed();
        } else {
            manager.fail(connectionResult);
        }
    }
}
