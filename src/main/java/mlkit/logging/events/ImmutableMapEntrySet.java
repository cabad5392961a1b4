/*
 * Read-only entry set over key/value pairs stored flat in entries, with the owning map used for
 * membership tests. Its MapEntryListView is built once through the cached asList in
 * ImmutableSetBase and backs iteration and copying.
 */
package mlkit.logging.events;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // Size is fixed at 1, so only the pair in entries[0] and entries[1] is exposed, whatever
        // the array's length.
        this.size = 1;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return asList().copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A match needs a non-null value equal to the map's value for that key; a null value
            // or a non-Entry object gives false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ImmutableList createAsList() {
        return new MapEntryListView(this);
    }

    @Override
    public final UnmodifiableListIterator createUnmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
