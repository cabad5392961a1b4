package mlkit.logging.events;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Read-only collection base. Every mutator throws UnsupportedOperationException; subclasses
 * copy their contents out through copyIntoArray and may expose a backing array.
 */
public abstract class ImmutableCollection extends AbstractCollection {

    /**
     * These mutators are final, so no subclass can make the collection mutable through them.
     */
    @Override
    @Deprecated
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return createUnmodifiableIterator();
    }

    public abstract app.location.UnmodifiableIterator createUnmodifiableIterator();

    /** Copies the elements to the start of dst and returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int i = 0;
        for (Object element : this) {
            // dst needs room for size() elements from index 0, or ArrayIndexOutOfBoundsException
            // is thrown.
            dst[i++] = element;
        }
        return i;
    }

    /** The backing array, or null when the elements are not held in one. */
    public Object[] internalArray() {
        // A subclass that returns an array here must also override internalArrayStart and
        // internalLength, which otherwise throw.
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }
}
