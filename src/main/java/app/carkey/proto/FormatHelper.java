package app.carkey.proto;

/**
 * The barcode format enum of {@link Barcode}: unknown and the library's thirteen formats. Maps a wire number to its value: the number plus one for the 14 numbers
 * the field knows (0 to 13), 0 for an unknown number, which the callers read as the first value.
 */
public final class FormatHelper {
    private static final int COUNT = 14;

    private FormatHelper() {
    }

    public static int forNumber(int number) {
        // For example, 13 gives 14, while 14 and -1 both give 0.
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
