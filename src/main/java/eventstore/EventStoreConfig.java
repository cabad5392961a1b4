package eventstore;

/**
 * The event store's limits.
 */
public class EventStoreConfig {
    /**
     * Public and mutable, with no bounds check; it is 0 until set.
     */
    public int maxEventsPerRequest;
}
