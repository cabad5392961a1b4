package app.text;

/**
 * String building helpers of the logger and the S3 uploads.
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

    /**
     * Appends the value and the suffix to the builder and returns its content, e.g. a key prefix,
     * a timestamp and a file extension.
     */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * A builder holding the two texts, for the caller to append more, e.g. a message and a blank
     * line before the next paragraph.
     */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /**
     * Joins the three texts in order, e.g. ("install-log/obd/", "FW", "/") gives
     * "install-log/obd/FW/".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Joins the three texts in order, e.g. ("dev", "/admin/voc/", "a.zip") gives
     * "dev/admin/voc/a.zip".
     */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
