package remote;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

/**
 * Fetches remote config values and records each outcome in storage.
 */
public abstract class ConfigFetchHandler {
    /**
     * Throttled and failed fetches are recorded here through recordThrottled and recordFailure.
     */
    public ConfigStorage storage;

    /** Fetches once the previous task is done, unless values fetched within minimumInterval are cached. */
    public abstract Task fetch(Task previous, long minimumInterval, HashMap customHeaders);
}
