/*
 * Shared base for the immutable sets here. Subclasses supply the iterator, and this class adds a
 * lazily cached list view plus Set equality and hashing built on size, containsAll and iteration.
 */
package mlkit.logging.events;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {
    public transient ImmutableList asListCache;

    public final ImmutableList asList() {
        // Built on the first call and reused afterwards; a null cache only means that no view has
        // been made yet.
        ImmutableList asListCache = this.asListCache;
        if (asListCache == null) {
            asListCache = createAsList();
            this.asListCache = asListCache;
        }
        return asListCache;
    }

    public ImmutableList createAsList() {
        Object[] elements = toArray();
        ImmutableListHolder asImmutableList = ImmutableList.HOLDER;
        int l = elements.length;
        // An empty set shares the single EMPTY list instead of wrapping a zero-length array;
        // otherwise the array from toArray becomes the list's backing array.
        return l == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, l);
    }

    @Override
    public abstract UnmodifiableListIterator createUnmodifiableIterator();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            try {
                Set set = (Set) object;
                // Equal when the sizes match and every element of the other set is contained; a
                // NullPointerException or ClassCastException thrown during the check yields false.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int n = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Sum of element hashes, with null counted as 0; hashes 3 and 4 give 7, and large sums
            // wrap around.
            n += next != null ? next.hashCode() : 0;
        }
        return n;
    }

    @Override
    public Iterator iterator() {
        return createUnmodifiableIterator();
    }
}
