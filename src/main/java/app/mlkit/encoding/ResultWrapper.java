package app.mlkit.encoding;

/**
 * Immutable holder built from a ResultBuilder, with params, an integer code and extra info exposed
 * through getters tagged 1, 2 and 3.
 */
public final class ResultWrapper {
    public final RecognitionParams params;
    public final Integer code;
    public final ExtraInfo extra;

    /**
     * Copies the builder's references as they are; a null code stays null because the type is
     * Integer.
     */
    public ResultWrapper(ResultBuilder builder) {
        this.params = builder.params;
        this.code = builder.code;
        this.extra = builder.extra;
    }

    @ProtoField(tag = 1)
    public final RecognitionParams getParams() {
        return this.params;
    }

    @ProtoField(tag = 3)
    public final ExtraInfo getExtra() {
        return this.extra;
    }

    @ProtoField(tag = 2)
    public final Integer getCode() {
        return this.code;
    }
}
