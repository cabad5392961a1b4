package common;

/**
 * String building helper of the value objects.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Appends the number and its unit to the builder and returns its content.
     */
    public static String appendAndBuild(int value, String unit, StringBuilder builder) {
        return builder.append(value).append(unit).toString();
    }
}
