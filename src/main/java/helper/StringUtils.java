package helper;

import app.text.StringUtils2;

/**
 * The string helpers of StringUtils2 under the name and calls of the value objects, the web links,
 * the VOC steps and the device utilities.
 */
public final class StringUtils extends StringUtils2 {
    /**
     * No instances; only the static helpers are used.
     */
    private StringUtils() {
    }

    /**
     * Appends both texts to the builder and returns its content.
     */
    public static String concat(String first, String second, StringBuilder builder) {
        // Same call as joinPath; only the parameter names differ.
        return appendPath(first, second, builder);
    }

    public static StringBuilder builderOf(String text) {
        // A null text throws NullPointerException here.
        return new StringBuilder(text);
    }

    /**
     * Appends the separator and the name to the path already in the builder.
     */
    public static String joinPath(String separator, String name, StringBuilder builder) {
        return appendPath(separator, name, builder);
    }
}
