package io.norsafen.exception;

/**
 * A known failure raised inside a task with a message for the user.
 */
public class KnownRuntimeException extends KnownException {

    public KnownRuntimeException(String message) {
        // The code is always 0; only the message tells these failures apart.
        super(message);
    }
}
