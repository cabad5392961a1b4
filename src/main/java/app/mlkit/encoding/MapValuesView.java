/*
 * Live collection of a CacheMap's values: size and clear go straight to the map, and iteration
 * uses the delegate's values when there is one.
 */
package app.mlkit.encoding;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final CacheMap map;

    public MapValuesView(CacheMap obj) {
        this.map = (CacheMap) obj;
    }

    public final void clear() {
        this.map.clear();
    }

    public final Iterator iterator() {
        Map delegate = this.map.getDelegate();
        // Without a delegate, iteration goes through a ListAdapter over the map's arrays.
        return delegate != null ? delegate.values().iterator() :
                new ListAdapter(this.map,2);
    }

    public final int size() {
        return this.map.size();
    }
}
