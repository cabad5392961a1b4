package app.textrecognition2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The multimap seen as a map from each key to the live list of its values; it reads the backing
 * map each time, so it follows the multimap's changes.
 */
public final class MapView extends AbstractMap {
    public final MultiMapBase multiMap;
    public final EntryCollection backingMap;

    public MapView(MultiMapBase multiMap, EntryCollection backingMap) {
        this.multiMap = multiMap;
        this.backingMap = backingMap;
    }

    @Override
    public final Set entrySet() {
        // A new set on each call; AbstractSet offers no add, so entries come only from the
        // multimap.
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // The map's own key set, which follows its entries past the arrays.
                final Iterator keys = MapView.this.backingMap.keySet().iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return keys.hasNext();
                    }

                    @Override
                    public Object next() {
                        Object key = keys.next();
                        // Each value is the key's live list; getOrCreateCollection is called again
                        // on every step.
                        return new SimpleImmutableEntry(key, MapView.this.multiMap.getOrCreateCollection(key));
                    }
                };
            }

            @Override
            public int size() {
                // One entry per key of the backing map.
                return MapView.this.backingMap.size();
            }
        };
    }
}
