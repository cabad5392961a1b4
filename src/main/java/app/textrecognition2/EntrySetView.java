/*
 * Presents the multimap as a flat set of key-value pairs. size adds up the lengths of every key's
 * collection. The iterator walks the backing map's entries and then each key's values, making one
 * immutable pair per value. Nothing is cached, so both read the backing map as it is when called.
 */
package app.textrecognition2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The multimap's key-value pairs, one entry for every value of every key, read from the backing
 * map each time.
 */
public final class EntrySetView extends AbstractSet {
    public final MultiMapBase multiMap;
    public final EntryCollection backingMap;

    public EntrySetView(MultiMapBase multiMap, EntryCollection backingMap) {
        this.multiMap = multiMap;
        this.backingMap = backingMap;
    }

    @Override
    public final int size() {
        // Counts values, not keys: one key with three values and another with two give 5.
        int size = 0;
        for (Object values : this.backingMap.values()) {
            size += ((Collection) values).size();
        }
        return size;
    }

    @Override
    public final Iterator iterator() {
        final Iterator keyEntries = this.backingMap.entrySet().iterator();
        return new Iterator() {
            Object key;
            // Starts empty so that the first hasNext moves on to the first key.
            Iterator values = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // Keys whose collection is empty are passed over.
                while (!this.values.hasNext() && keyEntries.hasNext()) {
                    Map.Entry entry = (Map.Entry) keyEntries.next();
                    this.key = entry.getKey();
                    this.values = ((Collection) entry.getValue()).iterator();
                }
                return this.values.hasNext();
            }

            @Override
            public Object next() {
                // This hasNext call skips past keys with no values, so next works even when
                // hasNext was not called first.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The pairs are immutable, so setValue on them throws and cannot write back to the
                // multimap.
                return new AbstractMap.SimpleImmutableEntry(this.key, this.values.next());
            }
        };
    }
}
