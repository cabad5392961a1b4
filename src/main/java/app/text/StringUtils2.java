package app.text;

/**
 * String building helpers of the logger, the S3 uploads, the settings and input screens and
 * the value objects.
 */
public class StringUtils2 {
    /**
     * Protected, so only subclasses or this package can make one. Every helper is static.
     */
    protected StringUtils2() {
    }

    /**
     * Appends the SDK level and the suffix to the builder and returns its content.
     */
    public static String formatSdkVersion(int sdkInt, String suffix, StringBuilder builder) {
        // The caller's builder keeps its earlier content and is left changed. For example, "sdk"
        // plus 33 and "/x" gives "sdk33/x".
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
     * Appends the number and its unit to the builder and returns its content.
     */
    public static String appendAndBuild(int value, String unit, StringBuilder builder) {
        return builder.append(value).append(unit).toString();
    }

    /**
     * Appends the base and the path to the builder and returns its content.
     */
    public static String appendPath(String base, String path, StringBuilder builder) {
        return builder.append(base).append(path).toString();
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

    /**
     * Plain concatenation; a null argument appears as the text "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(int value, String suffix) {
        // The int is written in decimal, so (5, "px") gives "5px".
        return value + suffix;
    }

    /**
     * The value followed directly by its unit, as a label such as "5분".
     */
    public static String withUnit(String value, String unit) {
        // No space goes between the value and its unit.
        return value + unit;
    }

    /**
     * Joins the three texts in order, e.g. ("dev", "/admin/voc/", "a.zip") gives
     * "dev/admin/voc/a.zip".
     */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Puts the separator between the first text and the built rest, e.g. ("-", "44",
     * "11-22-333333") gives "44-11-22-333333".
     */
    public static String join(String separator, String first, StringBuilder rest) {
        // The separator goes only between first and rest. rest is read as built so far and is not
        // changed.
        return first + separator + rest;
    }
}
