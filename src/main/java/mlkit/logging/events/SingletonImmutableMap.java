/*
 * One-entry map stored as keyValue[0] for the key and keyValue[1] for the value.
 */
package mlkit.logging.events;

public final class SingletonImmutableMap extends ImmutableMap {
    public final transient Object[] keyValue;

    public SingletonImmutableMap(Object[] array) {
        this.keyValue = array;
    }

    @Override
    public final Object get(Object obj) {
        Object value;
        // A null or non-matching key returns null; a matching key whose value is null throws
        // NullPointerException through getClass.
        if (obj != null && this.keyValue[0].equals(obj)) {
            value = this.keyValue[1];
            value.getClass();
        } else {
            value = null;
        }
        return value == null ? null : value;
    }

    @Override
    public final int size() {
        return 1;
    }

}
