package app.textrecognition2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * A compact map keeping its keys and values in two parallel arrays, in the order the keys were
 * first put. Entry i is keys[i] with values[i]; ItemAccessor reads them by index.
 */
public final class EntryCollection extends AbstractMap {
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    private int size;

    public final Object[] getKeys() {
        return this.keys;
    }

    public final Object[] getValues() {
        return this.values;
    }

    /**
     * The index of the key, or -1 when it is absent.
     */
    public final int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : this.values[index];
    }

    @Override
    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
        }
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        return null;
    }

    @Override
    public final void clear() {
        // The slots are emptied so that the map holds on to none of its old keys and values.
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ItemAccessor(EntryCollection.this, 1);
            }

            @Override
            public int size() {
                return EntryCollection.this.size;
            }
        };
    }
}
