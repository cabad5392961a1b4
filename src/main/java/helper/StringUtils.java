package helper;

/**
 * String building helpers of the value objects, the web links, the VOC steps and the device
 * utilities.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Appends both texts to the builder and returns its content.
     */
    public static String concat(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends the separator and the name to the path already in the builder.
     */
    public static String joinPath(String separator, String name, StringBuilder builder) {
        return builder.append(separator).append(name).toString();
    }
}
