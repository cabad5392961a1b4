package app.textrecognition2;

import java.util.AbstractList;
import java.util.List;

/**
 * The live list of one key's values in a list multimap. A key without values gets a fresh list
 * that joins the backing map only when its first value is added.
 */
public class WrappedList extends AbstractList {
    public final ListMultiMap multiMap;
    public final Object key;
    public final List delegate;
    /** The list this one was taken from, or null for a key's own list. */
    public final WrappedList ancestor;

    public WrappedList(ListMultiMap multiMap, Object key, List delegate, WrappedList ancestor) {
        this.multiMap = multiMap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    /**
     * Puts the key's list into the backing map; the outermost list is the one the map holds.
     */
    public final void addToMap() {
        // Climbs to the outermost list, because only that list's delegate is the one the map holds
        // for the key.
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        } else {
            this.multiMap.backingMap.put(this.key, this.delegate);
        }
    }

    @Override
    public final Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object set(int index, Object element) {
        // Replaces a value without changing the size, so the map needs no update.
        return this.delegate.set(index, element);
    }

    /**
     * AbstractList's add(element) comes here too, so appending also puts a newly used key into the
     * map.
     */
    @Override
    public final void add(int index, Object element) {
        // Checked before adding, because after the add the list is never empty.
        boolean wasEmpty = this.delegate.isEmpty();
        this.delegate.add(index, element);
        // The first value makes the key's list visible through the multimap.
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final Object remove(int index) {
        return this.delegate.remove(index);
    }
}
