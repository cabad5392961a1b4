package callback;

import android.content.Intent;

/**
 * Handles one intent delivered to a service.
 */
public interface IntentCallback {
    /**
     * Called for each intent delivered to the service.
     */
    void handleIntent(Intent intent);
}
