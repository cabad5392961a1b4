package helper;

/**
 * String building helpers of the value objects.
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
}
