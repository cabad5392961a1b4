/*
 * Forwards sign-in results to a session only if it is still reachable.
 */
package app.apiclient;

import java.lang.ref.WeakReference;


public final class WeakSignInCallback extends SignInCallbacks {
    public final WeakReference managerRef;

    public WeakSignInCallback(ConnectionSession manager) {
        managerRef = new WeakReference<>(manager);
    }

    @Override
    public final void onSignInComplete(SignInResponse signInResult) {
        ConnectionSession apiClientHub = (ConnectionSession) managerRef.get();
        // Once the session has been collected, the result is dropped.
        if (apiClientHub == null) return;

        ConnectionSession manager = apiClientHub;
        SignInResultTask operation = new SignInResultTask(manager, manager, signInResult);
        // Handled as a task posted to the hub's handler rather than on this thread, so it runs
        // under the session lock.
        apiClientHub.hub.handler.sendMessage(apiClientHub.hub.handler.obtainMessage(1, operation));
    }
}
