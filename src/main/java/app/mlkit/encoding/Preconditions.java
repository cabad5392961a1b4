package app.mlkit.encoding;

/**
 * Index checks for the immutable lists and iterators here and in mlkit.logging.events.
 */
public class Preconditions {
    /**
     * Protected, so the class cannot be created from outside but can still be subclassed.
     */
    protected Preconditions() {
    }

    /** An element index must lie in 0..size-1. */
    public static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            // The message is built only when the check fails, so passing calls do no string work.
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in 0.." + (size - 1));
        }
        // Returns the index, so the check can sit inside an expression.
        return index;
    }

    /** A position may equal size (just past the last element), unlike an element index. */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            // Here the upper bound is size itself. For size 4, index 4 passes and 5 throws.
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    /** start and end must satisfy 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " not within 0.." + size);
        }
    }
}
