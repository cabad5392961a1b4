/*
 * List view over the flat key/value array of an ImmutableMapEntrySet; each get builds a fresh
 * immutable entry.
 */
package mlkit.logging.events;

import java.util.AbstractMap;

public final class MapEntryListView extends ImmutableList {
    public final ImmutableMapEntrySet map;

    public MapEntryListView(ImmutableMapEntrySet immutableMapEntrySet) {
        this.map = immutableMapEntrySet;
    }

    @Override
    public final Object get(int i) {
        ImmutableMapEntrySet immutableMapEntrySet = this.map;
        Preconditions.checkElementIndex(i, immutableMapEntrySet.size, "index");
        // Index i maps to slots 2i and 2i+1; for i = 0 those are entries[0] and entries[1].
        int l = i << 1;
        Object key = immutableMapEntrySet.entries[l];
        // getClass throws NullPointerException on a null slot, so a null key or value is never
        // returned.
        key.getClass();
        Object value = immutableMapEntrySet.entries[l | 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
