package app.mlkit.encoding;

import com.google.android.gms.common.internal.Objects;

import java.util.Map;

/**
 * Base of the map entries here: a subclass gives the key and the value, and equality, hash and
 * text follow the Map.Entry contract, so an entry equals any other entry with an equal key and
 * value.
 */
public abstract class PreferenceUtils2 implements Map.Entry {
    @Override
    public abstract Object getKey();

    @Override
    public abstract Object getValue();

    /**
     * Read-only unless a subclass says otherwise.
     */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        // Any Map.Entry can compare equal, not only subclasses of this one.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equal(getKey(), other.getKey()) && Objects.equal(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // Null counts as 0. A key hashing to 6 and a value hashing to 3 give 6 ^ 3 = 5.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        // A null key or value prints as "null", as in "a=null".
        return getKey() + "=" + getValue();
    }
}
