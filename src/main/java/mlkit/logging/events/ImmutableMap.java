package mlkit.logging.events;

/**
 * Read-only map base: subclasses look values up and give their size.
 */
public abstract class ImmutableMap {

    /** The value stored for the key, or null when there is none. */
    public abstract Object get(Object key);

    /**
     * The number of entries the subclass holds.
     */
    public abstract int size();
}
