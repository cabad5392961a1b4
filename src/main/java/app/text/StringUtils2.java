package app.text;

/**
 * String building helper of the logger.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Appends the SDK level and the suffix to the builder and returns its content.
     */
    public static String formatSdkVersion(int sdkInt, String suffix, StringBuilder builder) {
        return builder.append(sdkInt).append(suffix).toString();
    }
}
