package tasks;

import java.util.concurrent.Callable;

import io.norsafen.activity.installer.InstallVerifyActivity;

/**
 * First step of sending the install configuration: it only moves the chain onto a background
 * thread, where VerifyContinuation 0 sends the request.
 */
public final class BackgroundCall implements Callable<Object> {
    public final InstallVerifyActivity activity;
    public final int mode;

    public BackgroundCall(InstallVerifyActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object call() {
        // The null result is ignored; only the move onto the background thread matters.
        return null;
    }
}
