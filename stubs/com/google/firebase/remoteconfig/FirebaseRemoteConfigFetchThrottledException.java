// Stand-in for Firebase Remote Config
// (com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException), which no
// registry serves.
package com.google.firebase.remoteconfig;

/**
 * A fetch refused because fetches came too often; another may be tried at the given time.
 */
public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    /**
     * Unlike Remote Config, which has getThrottleEndTimeMillis(), this stub keeps the time
     * unreadable.
     */
    private final long throttleEndTimeMillis;

    public FirebaseRemoteConfigFetchThrottledException(String message, long throttleEndTimeMillis) {
        super(message, Code.UNKNOWN);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
