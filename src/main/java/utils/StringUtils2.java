package utils;

/**
 * String building helper of the trip settings screen.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * The value followed directly by its unit, as a label such as "5분".
     */
    public static String withUnit(String value, String unit) {
        return value + unit;
    }
}
