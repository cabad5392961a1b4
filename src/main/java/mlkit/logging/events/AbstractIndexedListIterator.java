/*
 * Read-only cursor over an indexed sequence of size elements; subclasses supply only elementAt.
 * position sits between elements, so next reads at position and then moves right, and previous
 * moves left and then reads.
 */
package mlkit.logging.events;

import java.util.NoSuchElementException;

public abstract class AbstractIndexedListIterator extends UnmodifiableListIterator {
    public final int size;
    public int position;

    public AbstractIndexedListIterator(int size, int position) {
        // Checked against size before either field is stored, so a bad start index fails at
        // construction.
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: from position 0, next returns elementAt(0) and leaves position at 1.
            return elementAt(position++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement, so previous called right after next returns that same element again.
            return elementAt(--position);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
