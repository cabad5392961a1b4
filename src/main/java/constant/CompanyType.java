package constant;

/**
 * The kind of company a car belongs to, by the server's company type code.
 */
public enum CompanyType {
    CORPORATION(100),
    RENTAL(200);

    public final int code;

    CompanyType(int code) {
        this.code = code;
    }

    /**
     * Null for a code that names no known type.
     */
    public static CompanyType fromCode(int code) {
        // Runs a linear scan over both types. Callers must handle the null result.
        for (CompanyType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
