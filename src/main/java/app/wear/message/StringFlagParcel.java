package app.wear.message;

/**
 * A string and a flag, as read by StringFlagParcelCreator.
 */
public final class StringFlagParcel {
    public final String text;
    public final boolean flag;

    /**
     * Stored as given; nothing here checks text for null.
     */
    public StringFlagParcel(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
