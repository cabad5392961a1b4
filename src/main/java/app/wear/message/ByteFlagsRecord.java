package app.wear.message;

/**
 * Two flag bytes and a text, as read by ByteFlagsRecordCreator.
 */
public final class ByteFlagsRecord {
    public final byte firstFlag;
    public final byte secondFlag;
    public final String text;

    /**
     * The flags stay raw bytes and are neither checked nor mapped to booleans.
     */
    public ByteFlagsRecord(byte firstFlag, byte secondFlag, String text) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
    }
}
