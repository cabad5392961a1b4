// Stand-in for Firebase Remote Config
// (com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException), which no registry serves.
package com.google.firebase.remoteconfig;

/**
 * The Remote Config server answered with an error status.
 */
public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    /**
     * Unlike Remote Config, which has getHttpStatusCode(), this stub keeps the status unreadable.
     */
    private final int httpStatusCode;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, Code code) {
        super(message, code);
        this.httpStatusCode = httpStatusCode;
    }
}
