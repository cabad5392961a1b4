package app.mlkit.encoding;

/**
 * Collects the values of a {@link ResultWrapper} or an {@link ImmutableListHolder}; their
 * constructors copy the fields as they are.
 */
public final class ResultBuilder {
    /**
     * All fields start null, and the built object receives unset ones as null.
     */
    public ImmutableList items;
    public RecognitionParams params;
    public Integer code;
    public ExtraInfo extra;
}
