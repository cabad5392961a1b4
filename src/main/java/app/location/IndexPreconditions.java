package app.location;

/**
 * Index checks for the immutable lists here.
 */
public final class IndexPreconditions {
    private IndexPreconditions() {
    }

    /**
     * A position may equal size (just past the last element), unlike an element index.
     */
    public static int checkPositionIndex(int index, int size, String desc) {
        // For size 3, index 3 passes and index 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in 0.." + size);
        }
        return index;
    }
}
