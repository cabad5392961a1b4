/*
 * Presents every value of a multimap as one flat collection by chaining the iterators of the
 * per-key collections in its backing map. Size and clear are passed to the multimap itself.
 */
package app.mlkit.encoding;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The values of a multimap, key after key, as one collection (AbstractMultimap.createValues).
 * Clearing it clears the multimap.
 */
public final class AsyncExecutor extends AbstractCollection {
    public final MultimapImpl multimap;

    public AsyncExecutor(MultimapImpl multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        final Iterator collections = multimap.map.values().iterator();
        return new Iterator() {
            Iterator values = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // Skips empty per-key collections, so hasNext is true only while a real value
                // remains; collections [] then [a] yield just a.
                while (!values.hasNext() && collections.hasNext()) {
                    values = ((Collection) collections.next()).iterator();
                }
                return values.hasNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return values.next();
            }

            @Override
            public void remove() {
                // Removes from the current key's collection only; nothing here drops the key from
                // the map once its collection is empty.
                values.remove();
            }
        };
    }

    @Override
    public int size() {
        return multimap.count();
    }

    @Override
    public void clear() {
        multimap.reset();
    }
}
