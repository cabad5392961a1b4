// Stand-in for Firebase Performance (com.google.firebase.perf.config.RemoteConfigManager), which
// no registry serves: keeps the outcome of the last settings fetch, nothing else. Its static
// members keep the names the app's fetch callback calls.
package com.google.firebase.perf.config;

/**
 * The Performance library's remote settings.
 */
public class RemoteConfigManager {
    /** Whether the last fetch succeeded and activated new values; null before any outcome. */
    private Boolean activated;
    /** The last fetch's failure, or null. */
    private Exception fetchFailure;

    /** The fetch failed. */
    public static void a(RemoteConfigManager manager, Exception e) {
        manager.fetchFailure = e;
    }

    /** The fetch succeeded; the flag tells whether new values were activated. */
    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
        manager.fetchFailure = null;
    }
}
