package app.mlkit.encoding;

/**
 * Collects the values of a {@link RecognitionParams}; its constructor copies the fields as they are.
 */
public final class ParamsBuilder {
    /**
     * All fields start null, and RecognitionParams receives unset ones as null.
     */
    public HeaderInfo header;
    public Boolean enabled;
    public ImmutableListHolder details;
    public ImmutableList primaryValue;
    public ImmutableList secondaryValue;
}
