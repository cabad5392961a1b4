package app.wear.message;

/**
 * An int and two flags, as read by TripleFlagParcelCreator.
 */
public final class BoolPairPayload {
    public final int value;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Arguments keep the field order: value, then the first and second flag.
     */
    public BoolPairPayload(int value, boolean firstFlag, boolean secondFlag) {
        this.value = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
