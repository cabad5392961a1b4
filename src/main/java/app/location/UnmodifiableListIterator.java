/*
 * Base for read-only list iterators: subclasses supply navigation and indexes, while add, set and
 * the inherited remove all throw UnsupportedOperationException.
 */
package app.location;

import java.util.ListIterator;

/**
 * A list iterator that cannot add or set.
 */
public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
