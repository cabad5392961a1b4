package app.callback;

import android.content.SharedPreferences;

/**
 * Saves one serialized value under a key; TaskDispatcher kind 1 writes it under the lock.
 */
public abstract class PrefsWriter {
    /**
     * One lock per writer; writes made through it run one at a time.
     */
    public final Object lock = new Object();
    public SharedPreferences prefs;
    public String key;

    /** The value to store under key. */
    public abstract String serialize();
}
