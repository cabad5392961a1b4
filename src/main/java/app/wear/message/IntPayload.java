package app.wear.message;

/**
 * A single int, as read by IntPayloadCreator.
 */
public final class IntPayload {
    public final int value;

    /**
     * Stored as given, with no range check.
     */
    public IntPayload(int value) {
        this.value = value;
    }
}
