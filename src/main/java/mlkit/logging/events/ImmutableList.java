/*
 * Builds a read-only List on top of a subclass's get and size. Iteration, list iterators, indexOf,
 * lastIndexOf and contains all walk indices through get, and each index-based mutator throws
 * UnsupportedOperationException.
 */
package mlkit.logging.events;

import java.util.List;
import java.util.ListIterator;

/**
 * Read-only list base: subclasses give get and size, the iterators read through get.
 */
public abstract class ImmutableList extends ImmutableCollection implements List {
    public static final ImmutableListHolder HOLDER = new ImmutableListHolder();

    /**
     * Because iterator() in ImmutableCollection calls this method, plain iteration goes through
     * the same indexed path as listIterator.
     */
    @Override
    public final UnmodifiableListIterator createUnmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final UnmodifiableListIterator listIterator(int index) {
        // The iterator takes size() once, when it is made, so it covers the indices 0 to that size
        // minus one.
        return new AbstractIndexedListIterator(size(), index) {
            @Override
            public Object elementAt(int i) {
                return get(i);
            }
        };
    }

    @Override
    public int indexOf(Object object) {
        // The scan is linear, so contains, which calls this method, is linear too.
        for (int i = 0; i < size(); i++) {
            if (get(i).equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        // The scan runs from the end, so the last match is found first: in [a, b, a],
        // lastIndexOf(a) returns 2.
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sublists are not supported, so callers must index the list directly.
     */
    @Override
    public List subList(int start, int end) {
        throw new UnsupportedOperationException();
    }
}
