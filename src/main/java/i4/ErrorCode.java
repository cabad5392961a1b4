package i4;

/**
 * The logged outcome of a recognition call.
 */
public enum ErrorCode {
    /**
     * Reordering these changes ordinal() and the order of values().
     */
    NO_ERROR,
    UNKNOWN_ERROR
}
