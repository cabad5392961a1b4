package camera;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import app.callback.CallbackRunnable;

/**
 * Initializes the camera system on its executor: the completing runnable (CallbackRunnable) under
 * the name and arguments of its caller; it completes the init future when run.
 */
public final class CameraInitRunnable extends CallbackRunnable {
    public CameraInitRunnable(Connection connection, Context context, Executor executor, int attempts, CallbackToFutureAdapter.Completer<Object> completer, long startMs) {
        // The superclass takes the attempt count, the connection and the completer, in that order.
        super(attempts, connection, completer);
    }
}
