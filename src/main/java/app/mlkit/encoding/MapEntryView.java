/*
 * Entry view over one slot of a CacheMap. The key is fixed at construction, but its position is
 * cached and checked again before each array access, because the map's key and value arrays can
 * shift. Reads and writes go to the map's delegate Map when there is one, and to the values array
 * otherwise.
 */
package app.mlkit.encoding;

import com.google.android.gms.common.internal.Objects;

import java.util.Map;

public final class MapEntryView extends PreferenceUtils2 {
    public final CacheMap map;
    public final Object key;
    /**
     * Cached slot of the key; -1 means the last lookup did not find it.
     */
    public int index;

    public MapEntryView(CacheMap obj, int i) {
        this.map = obj;
        // Index i must be a valid slot at construction, or the array read throws.
        this.key = obj.getKeys()[i];
        this.index = i;
    }

    // Looks the key up again when the cached index no longer points at it
    public final void seekIndex() {
        // Example: the key was at 3, an earlier entry is removed, and slot 3 now holds another
        // key, so indexOf finds the new position. It also handles an index past the end or -1.
        if (this.index == -1 || this.index >= this.map.size() || !Objects.equal(this.key, this.map.getKeys()[this.index])) {
            this.index = this.map.indexOf(this.key);
        }
    }


    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object setValue(Object obj) {
        Map delegate = this.map.getDelegate();
        // The delegate, when present, takes precedence over the arrays.
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        seekIndex();
        // When the key is gone, the write adds it back through put and reports no previous value.
        if (this.index == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        // Writes in place and returns the value that was replaced.
        Object obj2 = this.map.getValues()[this.index];
        this.map.getValues()[this.index] = obj;
        return obj2;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.getDelegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        seekIndex();
        // A missing key reads as null, the same result as a stored null.
        if (this.index == -1) {
            return null;
        }
        return this.map.getValues()[this.index];
    }
}
