package app.textrecognition2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the entries of an EntryCollection by index; the subclass says what each index
 * gives (its key, value or entry).
 */
public abstract class BaseItemAdapter implements Iterator {
    public final EntryCollection entries;
    public int nextIndex;

    public BaseItemAdapter(EntryCollection entries) {
        this.entries = entries;
    }

    public abstract Object getItem(int index);

    @Override
    public final boolean hasNext() {
        return this.nextIndex < this.entries.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getItem(this.nextIndex++);
    }
}
