package app.util;

/**
 * String joins used by the settings screens.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Appends the base and the path to the builder and returns its content.
     */
    public static String appendPath(String base, String path, StringBuilder builder) {
        return builder.append(base).append(path).toString();
    }

    /**
     * Joins the three texts in order, e.g. ("12가3456", " ", "guide") gives "12가3456 guide".
     */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
