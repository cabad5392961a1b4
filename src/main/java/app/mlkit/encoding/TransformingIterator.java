package app.mlkit.encoding;

import java.util.Iterator;

/**
 * Walks a backing iterator and returns each element as {@link #project} turns it; removal goes
 * to the backing iterator.
 */
public abstract class TransformingIterator implements Iterator {
    public final Iterator backingIterator;

    public TransformingIterator(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    /**
     * Called once per next(). Its result is not kept, so every new walk runs it again.
     */
    public abstract Object project(Object from);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return project(backingIterator.next());
    }

    @Override
    public final void remove() {
        // Removes the underlying element, since the projected value is not stored anywhere.
        backingIterator.remove();
    }
}
