package app.callback;

import android.content.Intent;

/**
 * A service part that handles the intents handed to it on the calling thread.
 */
public interface DirectExecutor {

    /**
     * Runs on the caller's thread and returns once the intent is handled.
     */
    void handleIntent(Intent intent);
}
