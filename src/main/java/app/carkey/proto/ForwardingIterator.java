package app.carkey.proto;

/**
 * The error correction level enum of {@link Barcode}: unknown and the four QR levels. Maps a wire number to its value: the number plus one for the 5 numbers
 * the field knows (0 to 4), 0 for an unknown number, which the callers read as the first value.
 */
public final class ForwardingIterator {
    private static final int COUNT = 5;

    private ForwardingIterator() {
    }

    public static int forNumber(int number) {
        // For example, 4 gives 5, while 5 and -1 both give 0.
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
