/*
 * Read-only list iterator over positions 0 to size, where a subclass supplies the element at each
 * index. position is the cursor between elements: next reads at the cursor and moves right, while
 * previous moves left and reads there.
 */
package app.location;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator
extends UnmodifiableListIterator {
    public final int size;
    public int position;

    public IndexedListIterator(int n, int n2) {
        // The start index is checked against size before any field is set, so a failed check
        // leaves no iterator.
        IndexPreconditions.checkPositionIndex(n2, n, "index");
        this.size = n;
        this.position = n2;
    }

    @Override
    public final boolean hasNext() {
        boolean bl = this.position < this.size;
        return bl;
    }

    @Override
    public final boolean hasPrevious() {
        boolean bl = this.position > 0;
        return bl;
    }

    @Override
    public final Object next() {
        Object object;
        if (this.hasNext()) {
            object = this.getElement(this.position);
            ++this.position;
            return object;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // The cursor moves back first and the element at its new place is read: with position
            // 3, n is 2 and position becomes 2. As a result, calling next then previous returns
            // the same element.
            int n = this.position-- - 1;
            return this.getElement(n);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, as ListIterator specifies.
        return this.position - 1;
    }

    public abstract Object getElement(int index);
}
