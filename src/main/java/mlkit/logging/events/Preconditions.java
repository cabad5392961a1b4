package mlkit.logging.events;

/**
 * Index checks for the immutable lists and iterators here.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** An element index must lie in 0..size-1. */
    public static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }

    /** A position may equal size (just past the last element), unlike an element index. */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in 0.." + size);
        }
        return index;
    }
}
