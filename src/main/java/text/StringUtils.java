package text;

/**
 * String building helper of the device utilities.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Appends the separator and the name to the path already in the builder.
     */
    public static String joinPath(String separator, String name, StringBuilder builder) {
        return builder.append(separator).append(name).toString();
    }
}
