package app.apiclient;

import com.google.android.gms.common.api.Api;

import java.util.Set;

/**
 * Runs one sign-in for a connection and reports its outcome, with the scopes asked for, to the
 * connection's callbacks.
 */
public final class SignInCoordinator {
    /**
     * The builder of the sign-in client, set by the API that offers sign-in.
     */
    public static Api.AbstractClientBuilder clientBuilder;

    /**
     * Receives the sign-in outcome, together with the scopes asked for.
     */
    public final ClientCallbacks resultHandler;
    public final SignInClient client;
    /**
     * A raw Set, so the type of its elements is not checked.
     */
    public final Set sessionId;

    public SignInCoordinator(ClientCallbacks resultHandler, SignInClient client, Set sessionId) {
        this.resultHandler = resultHandler;
        this.client = client;
        this.sessionId = sessionId;
    }
}
