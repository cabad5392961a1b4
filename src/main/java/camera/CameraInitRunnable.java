package camera;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Initializes the camera system on its executor and completes the init future when done.
 */
public final class CameraInitRunnable implements Runnable {
    public final Connection connection;
    public final Context context;
    public final Executor executor;
    public final int attempts;
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final long startMs;

    public CameraInitRunnable(Connection connection, Context context, Executor executor, int attempts, CallbackToFutureAdapter.Completer<Object> completer, long startMs) {
        this.connection = connection;
        this.context = context;
        this.executor = executor;
        this.attempts = attempts;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
