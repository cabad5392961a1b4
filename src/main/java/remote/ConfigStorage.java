package remote;

import android.content.SharedPreferences;

/**
 * Remote config's fetch bookkeeping, kept in preferences; writes happen under lock.
 */
public abstract class ConfigStorage {
    /** The preference key of the last fetch status. */
    public static final String FETCH_STATUS = "last_fetch_status";

    /**
     * Hold lock around each write of prefs, so that outcomes of concurrent fetches don't
     * interleave.
     */
    public final Object lock = new Object();
    public SharedPreferences prefs;

    /** Records a fetch refused by the server's throttling. */
    public abstract void recordThrottled();

    /** Records a failed fetch. */
    public abstract void recordFailure();
}
