package app.config;

import android.content.SharedPreferences;

/**
 * Holds the performance monitoring preferences, opened once from a context.
 */
public final class FirebasePerfPrefs {
    /**
     * Not final and not set here; null until something assigns it.
     */
    public SharedPreferences sharedPreferences;
}
