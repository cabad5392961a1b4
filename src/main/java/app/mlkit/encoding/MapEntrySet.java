package app.mlkit.encoding;

import java.util.Iterator;

/**
 * The entry set of a CollectionMap: each key with the collection of its values, as the backing
 * map holds them. Removal through the iterator drops the key.
 */
public final class MapEntrySet extends AbstractEntrySet {
    public final CollectionMap map;

    public MapEntrySet(CollectionMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Entries come straight from the backing map, so removing through this iterator removes
        // the key there.
        return map.backingMap.entrySet().iterator();
    }
}
