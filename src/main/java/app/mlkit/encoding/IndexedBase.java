package app.mlkit.encoding;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the slots of a CacheMap by index; the subclass says what each index gives (its
 * key, its entry or its value). Removal drops the last returned key from the map.
 */
public abstract class IndexedBase implements Iterator {
    public final CacheMap owner;
    public int nextIndex;
    /**
     * -1 means nothing can be removed: before the first next() and after each remove().
     */
    public int lastIndex = -1;

    public IndexedBase(CacheMap owner) {
        this.owner = owner;
    }

    public abstract Object getItem(int index);

    @Override
    public final boolean hasNext() {
        // The size is read on every call, so a removal through this iterator shortens the walk.
        return nextIndex < owner.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = nextIndex;
        return getItem(nextIndex++);
    }

    @Override
    public final void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The map removes by key, so the key at the last slot is looked up first.
        owner.remove(owner.getKeys()[lastIndex]);
        // The slots after the removed one moved down by one, so the next one now sits here.
        nextIndex = lastIndex;
        lastIndex = -1;
    }
}
