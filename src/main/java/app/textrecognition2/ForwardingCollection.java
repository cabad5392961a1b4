/*
 * Passes every Collection method, reads and writes alike, to the collection that delegate returns;
 * toString goes through ForwardingObject. Subclasses supply delegate. Because delegate is called
 * again in each method, a subclass may return a different collection over time, and each call uses
 * the one it returns at that moment.
 */
package app.textrecognition2;

import java.util.Collection;
import java.util.Iterator;

import app.textrecognition.ForwardingObject;

/**
 * A collection that hands every call on to the collection that {@link #delegate} returns.
 */
public abstract class ForwardingCollection extends ForwardingObject implements Collection {

    /**
     * Narrows ForwardingObject's delegate to a Collection, so the methods below can call it
     * without a cast.
     */
    @Override
    public abstract Collection delegate();

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public boolean contains(Object object) {
        return delegate().contains(object);
    }

    @Override
    public Iterator iterator() {
        return delegate().iterator();
    }

    @Override
    public Object[] toArray() {
        return delegate().toArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
        return delegate().toArray(array);
    }

    @Override
    public boolean add(Object element) {
        // Writes go to the delegate itself, so the return value and any exception are the
        // delegate's own.
        return delegate().add(element);
    }

    @Override
    public boolean remove(Object object) {
        return delegate().remove(object);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return delegate().containsAll(collection);
    }

    @Override
    public boolean addAll(Collection collection) {
        return delegate().addAll(collection);
    }

    @Override
    public boolean removeAll(Collection collection) {
        return delegate().removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return delegate().retainAll(collection);
    }

    @Override
    public void clear() {
        delegate().clear();
    }
}
