// Stand-in for Firebase Performance (com.google.firebase.perf.network.FirebasePerfUrlConnection),
// which no registry serves: the stand-in measures no network traffic.
package com.google.firebase.perf.network;

/**
 * Wraps URL connections to measure their traffic.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection as it is; nothing is measured. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
