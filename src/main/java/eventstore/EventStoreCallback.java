package eventstore;

/**
 * A step run by the event store, such as a query inside its database transaction.
 */
public interface EventStoreCallback {
    /**
     * Input and result are plain Object, so nothing here checks their types.
     */
    Object apply(Object input);
}
