/*
 * Runnable that reports a new ConnectionResult with code 4 to the coordinator's result handler and
 * does nothing else.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

public final class SignInTimeoutRunnable implements Runnable {
    public final SignInCoordinator coordinator;

    public SignInTimeoutRunnable(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        this.coordinator.resultHandler.onConnectionResult(new ConnectionResult(4));
    }
}
