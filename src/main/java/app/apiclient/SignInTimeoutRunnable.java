package app.apiclient;

import common.ConnectionResult;

/**
 * Reports a sign-in timeout as connection result 4.
 */
public final class SignInTimeoutRunnable implements Runnable {
    public final SignInCoordinator coordinator;

    public SignInTimeoutRunnable(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        this.coordinator.resultHandler.onConnectionError(new ConnectionResult(4));
    }
}
