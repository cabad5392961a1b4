package app.textrecognition2;

import java.util.Map;
import java.util.Objects;

/**
 * The entry at one index of an EntryCollection. It reads and writes the collection's arrays, so
 * it sees later changes to that index.
 */
public final class ItemView implements Map.Entry {
    public final EntryCollection entries;
    public final int index;

    public ItemView(EntryCollection entries, int index) {
        this.entries = entries;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.entries.getKeys()[this.index];
    }

    @Override
    public final Object getValue() {
        return this.entries.getValues()[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        Object old = getValue();
        this.entries.getValues()[this.index] = value;
        return old;
    }

    // Equality and hash follow the Map.Entry contract, so maps built on these entries compare with
    // any other map.
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) object;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
