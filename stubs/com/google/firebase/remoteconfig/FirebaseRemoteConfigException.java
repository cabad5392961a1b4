// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfigException),
// which no registry serves.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * A Remote Config failure, with a code saying what failed.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    /**
     * Unlike Remote Config, which gives the code back through getCode(), this stub keeps it
     * unreadable.
     */
    private final Code code;

    public FirebaseRemoteConfigException(String message, Code code) {
        super(message);
        this.code = code;
    }

    /**
     * What failed.
     */
    public enum Code {
        UNKNOWN, CONFIG_UPDATE_STREAM_ERROR
    }
}
