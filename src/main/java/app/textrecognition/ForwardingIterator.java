package app.textrecognition;

import java.util.Iterator;

/**
 * An iterator that hands every call on to the iterator that {@link #delegate} returns.
 */
public abstract class ForwardingIterator implements Iterator {

    /**
     * This is called again on every method, so each call goes to whatever iterator it returns at
     * that moment.
     */
    public abstract Iterator delegate();

    @Override
    public boolean hasNext() {
        return delegate().hasNext();
    }

    @Override
    public Object next() {
        return delegate().next();
    }

    @Override
    public void remove() {
        delegate().remove();
    }
}
