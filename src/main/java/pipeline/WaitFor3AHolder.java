package pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Keeps the completer of the wait for the 3A result (CriticalSectionTask kind 7).
 */
public class WaitFor3AHolder {
    /**
     * Kept so that the 3A result can complete the waiting future later.
     */
    public CallbackToFutureAdapter.Completer<?> result;
}
