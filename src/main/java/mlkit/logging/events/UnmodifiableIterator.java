package mlkit.logging.events;

import java.util.Iterator;

/**
 * An iterator over an immutable collection: remove is refused.
 */
public abstract class UnmodifiableIterator implements Iterator {

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
