package app.mlkit.encoding;

import java.util.AbstractMap;
import java.util.Collection;

/**
 * A multimap kept in a map from each key to the collection of its values; AbstractMultimap builds
 * its views on this map.
 */
public abstract class MultimapImpl extends AbstractMultimap {
    /**
     * Transient, so Java serialization leaves this map out.
     */
    public final transient AbstractMap map;

    public MultimapImpl(AbstractMap map) {
        this.map = map;
    }

    /** The number of values under all keys together. */
    @Override
    public int count() {
        // Sums the size of each key's collection. Keys with three and two values give 5.
        int total = 0;
        for (Object collection : map.values()) {
            total += ((Collection) collection).size();
        }
        return total;
    }

    @Override
    public void reset() {
        // Each collection is emptied before the map, so views still holding one see it empty.
        for (Object collection : map.values()) {
            ((Collection) collection).clear();
        }
        map.clear();
    }
}
