package text;

/**
 * String building helper of the value objects.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }
}
