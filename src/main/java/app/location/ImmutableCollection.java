/*
 * Read-only collection base. add, remove, clear and the bulk mutators throw
 * UnsupportedOperationException, and iteration goes through unmodifiableIterator. toArray either
 * copies straight from a backing array exposed by the subclass or falls back to copyIntoArray.
 * Subclasses supply the backing array with its start and end, the copy routine and the iterator.
 */
package app.location;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection
extends AbstractCollection
implements Serializable {
    /**
     * Shared zero-length array passed by toArray(), so the result is always allocated at exactly
     * size() with type Object[].
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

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

    public ImmutableList asImmutableList() {
        throw null;
    }

    @Override
    public Iterator iterator() {
        return this.unmodifiableIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // Reports the collection to stream code as immutable, free of nulls and ordered.
        return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    @Override
    public final Object[] toArray() {
        return this.toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] arrobject) {
        Object[] arrobject2;
        int n = this.size();
        int n2 = arrobject.length;
        // If the given array is too short, a new array is made. With a backing array, the range
        // from start to end is copied directly using the caller's array type, so a String[0] gives
        // a String[] of length size().
        if (n2 < n) {
            arrobject2 = this.internalArray();
            if (arrobject2 != null) {
                int n4 = this.internalArrayStart();
                int n3 = this.internalArrayEnd();
                return Arrays.copyOfRange(arrobject2, n4, n3, arrobject.getClass());
            }
            // Without a backing array, the given array is first cut to length 0 and then grown to
            // size(), giving an all-null array of the same component type for copyIntoArray to
            // fill.
            if (n2 != 0) {
                arrobject = Arrays.copyOf(arrobject, 0);
            }
            arrobject = Arrays.copyOf(arrobject, n);
        } else {
            // When the given array has spare room, the slot right after the last element is set to
            // null, as Collection.toArray requires, so callers can find the end.
            if (n2 > n) {
                arrobject[n] = null;
            }
        }
        this.copyIntoArray(arrobject);
        return arrobject;
    }

    /**
     * May return null when the subclass has no directly readable backing array; toArray then uses
     * copyIntoArray instead.
     */
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract boolean isPartial();

    /**
     * Must fill the array from index 0; toArray ignores the returned int.
     */
    public abstract int copyIntoArray(Object[] array);

    public abstract UnmodifiableIterator unmodifiableIterator();
}
