package app.mlkit.encoding;

import java.util.AbstractList;

/**
 * Read-only list base of the log messages: the mutators of AbstractList throw, and a sub list is
 * a view on this list, not a copy.
 */
public abstract class ImmutableList extends AbstractList {

    /** The backing array, or null when the elements are not held in one. */
    public Object[] internalArray() {
        return null;
    }

    /** Where this list starts in its backing array. */
    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    /** Where this list ends (exclusive) in its backing array. */
    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the narrower ImmutableList type, so a sub list keeps the read-only contract.
     */
    @Override
    public ImmutableList subList(int start, int end) {
        Preconditions.checkPositionIndexes(start, end, size());
        // The view gets a start and a length, so subList(2, 5) covers the three elements from
        // index 2.
        return new ImmutableSubList(this, start, end - start);
    }
}
