package app.carkey.proto;

/**
 * The status enum of {@link ConnectionInfo}. Maps a wire number to its value: the number plus one for the 2 numbers
 * the field knows (0 to 1), 0 for an unknown number, which the callers read as the first value.
 */
public final class StatusCodes {
    private static final int COUNT = 2;

    private StatusCodes() {
    }

    public static int forNumber(int number) {
        // For example, 0 gives 1, 1 gives 2, and 2 gives 0.
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
