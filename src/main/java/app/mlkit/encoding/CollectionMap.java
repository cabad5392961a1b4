package app.mlkit.encoding;

import java.util.Map;

/**
 * The map view of a multimap (asMap): each key with the collection of its values, read from the
 * multimap's backing map. Removing a key drops all its values.
 */
public final class CollectionMap extends MapBase {
    /** The multimap this view belongs to. */
    public final MultimapImpl delegate;
    public final transient Map backingMap;

    public CollectionMap(MultimapImpl delegate, Map backingMap) {
        this.delegate = delegate;
        this.backingMap = backingMap;
    }

    @Override
    public Object get(Object key) {
        return backingMap.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return backingMap.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        // Removes the key's whole collection from the backing map.
        return backingMap.remove(key);
    }

    @Override
    public int size() {
        return backingMap.size();
    }

    @Override
    public void clear() {
        // When this view wraps the multimap's own map, reset clears it through the multimap; any
        // other backing map is only cleared itself.
        if (backingMap == delegate.map) {
            delegate.reset();
        } else {
            backingMap.clear();
        }
    }
}
