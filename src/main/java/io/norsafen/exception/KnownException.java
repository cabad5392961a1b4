package io.norsafen.exception;

import android.util.Log;

/**
 * A failure the app expects and can explain to the user: its message is meant to be shown, and
 * its code (0 when none) tells the caller what went wrong.
 */
public class KnownException extends RuntimeException {

    private final int code;

    public KnownException() {
        // Code 0 and a null message: nothing to show the user.
        this(0, null);
    }

    public KnownException(String message) {
        this(0, message);
    }

    public KnownException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Called by a screen that has taken this failure in hand, before it acts on the code: the
     * failure is logged, as the screens log the failures they do not know.
     */
    public void handleException() {
        // Only logs; the caller acts on the code afterwards.
        Log.w("CLS_KnownException", "code=" + code + " message=" + getMessage());
    }
}
