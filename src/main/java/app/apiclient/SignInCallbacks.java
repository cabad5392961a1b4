package app.apiclient;

/**
 * Told once a sign-in has an answer.
 */
public abstract class SignInCallbacks {
    /**
     * The account in the response is there only when the sign-in succeeded.
     */
    public abstract void onSignInComplete(SignInResponse response);
}
