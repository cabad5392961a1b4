package strings;

/**
 * String joins used by the rental and guest input screens.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Puts the separator between the first text and the built rest, e.g. ("-", "44",
     * "11-22-333333") gives "44-11-22-333333".
     */
    public static String join(String separator, String first, StringBuilder rest) {
        return first + separator + rest;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
