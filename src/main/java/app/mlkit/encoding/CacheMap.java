package app.mlkit.encoding;

import com.google.android.gms.common.internal.Objects;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A compact map: keys and values sit in two arrays in the order they were put, and a key is found
 * by a scan. Past MAX_COMPACT entries a scan costs too much, so the entries move into a
 * LinkedHashMap delegate, which from then on owns them all (the arrays are no longer used).
 */
public class CacheMap extends AbstractMap {
    /** What a removal of an absent key gives, as null may be a stored value. */
    public static final Object sentinel = new Object();
    /**
     * The most entries kept in the arrays; the 17th distinct key moves them all into the delegate.
     */
    private static final int MAX_COMPACT = 16;

    /**
     * Start at 4 slots and double when full (4, 8, 16); the switch at MAX_COMPACT comes first, so
     * the arrays never pass 16.
     */
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int count;
    public Map delegate;
    public transient MapValuesView valuesView;

    public Object[] getKeys() {
        return keys;
    }

    public Object[] getValues() {
        return values;
    }

    /** The map that owns all entries, or null while they are in the arrays. */
    public Map getDelegate() {
        return delegate;
    }

    /** The slot of the key, or -1 when it is absent. */
    public int indexOf(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equal(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        // Once delegate is set it holds every entry and count stays 0.
        return delegate != null ? delegate.size() : count;
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        // null both for an absent key and for a stored null; containsKey tells them apart.
        return index == -1 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int index = indexOf(key);
        // An existing key keeps its slot, so its place in the order does not change.
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // Checked before growing: at 16 entries a new key moves all entries, in slot order, into a
        // LinkedHashMap, which keeps that order.
        if (count == MAX_COMPACT) {
            delegate = new LinkedHashMap(count * 2);
            for (int i = 0; i < count; i++) {
                delegate.put(keys[i], values[i]);
            }
            // The arrays are dropped so the entries live in one place only.
            keys = new Object[0];
            values = new Object[0];
            count = 0;
            return delegate.put(key, value);
        }
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count] = value;
        count++;
        // null because the key was new.
        return null;
    }

    @Override
    public Object remove(Object key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object old = removeEntry(key);
        // sentinel is turned back into null, as Map.remove gives null for an absent key.
        return old == sentinel ? null : old;
    }

    /**
     * Removes the key's slot and moves the later ones down, so the order of the rest stays.
     * Returns the removed value, or sentinel when the key is absent.
     */
    public Object removeEntry(Object key) {
        int index = indexOf(key);
        if (index == -1) {
            return sentinel;
        }
        Object old = values[index];
        int moved = count - index - 1;
        // Shifts the later slots down by one: removing slot 1 of 4 moves slots 2 and 3 to 1 and 2.
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        count--;
        // The freed last slot is cleared so it keeps no reference.
        keys[count] = null;
        values[count] = null;
        return old;
    }

    @Override
    public void clear() {
        if (delegate != null) {
            delegate.clear();
            return;
        }
        // Only the used slots are cleared; the arrays keep their length for reuse.
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        count = 0;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // Checked for each new iterator, as the entries may have moved to the delegate
                // since the set was made.
                Map map = getDelegate();
                // Kind 1 yields a MapEntryView for each slot.
                return map != null ? map.entrySet().iterator() : new ListAdapter(CacheMap.this, 1);
            }

            @Override
            public int size() {
                return CacheMap.this.size();
            }
        };
    }

    @Override
    public java.util.Collection values() {
        MapValuesView view = valuesView;
        // Made on first use, then the same view is returned each time.
        if (view == null) {
            view = new MapValuesView(this);
            valuesView = view;
        }
        return view;
    }
}
