package app.textrecognition2;

/**
 * An enum logged as a fixed number rather than its ordinal.
 */
public interface IntEnum {
    /**
     * The number ObjectWriter writes for the enum, under the field's int encoding.
     */
    int getValue();
}
