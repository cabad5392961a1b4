/*
 * Holds one connection configuration as public final fields, each set once in the constructor and
 * read directly.
 */
package app.wear.message;

/**
 * A connection configuration as read by ConfigRecordCreator: a category code, seven texts and
 * four flags.
 */
public final class ConfigRecord {
    public final int categoryCode;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    /**
     * The flags are kept as raw bytes rather than booleans, so a nonzero value other than 1 is
     * kept as it is.
     */
    public final byte firstFlag;
    public final byte secondFlag;
    public final byte thirdFlag;
    public final byte fourthFlag;
    public final String seventhText;

    /**
     * The four flags sit between the sixth and seventh texts, and same-typed arguments can be
     * swapped without any error, so callers must keep exactly this order.
     */
    public ConfigRecord(int categoryCode, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, byte firstFlag, byte secondFlag, byte thirdFlag, byte fourthFlag, String seventhText) {
        this.categoryCode = categoryCode;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.seventhText = seventhText;
    }
}
