/*
 * Base for read-only iterators: subclasses supply hasNext and next, and removal always throws.
 */
package app.location;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public abstract class UnmodifiableIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
