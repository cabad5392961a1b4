package cameracore;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Waits for a camera request to complete; CriticalSectionTask's default kind hands it the
 * completer to finish.
 */
public class CarRepository {
    /**
     * Completing this finishes the future that waits for the request.
     */
    public CallbackToFutureAdapter.Completer<?> completer;
}
