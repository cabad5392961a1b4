package mlkit.logging.events;

import java.util.ListIterator;

/**
 * A list iterator over an immutable list: add and set are refused.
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
