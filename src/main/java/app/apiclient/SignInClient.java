package app.apiclient;

/**
 * The client that signs an account in before the other clients connect.
 */
public interface SignInClient {
    void connectForSignIn();

    /**
     * The outcome comes back through the given callbacks.
     */
    void signIn(SignInCallbacks callbacks);

    void disconnect();
}
