package eventstore;

/**
 * One name and value stored for an event.
 */
public final class EventMetadata {
    /**
     * Both fields are final and set only here; either may be null, since nothing checks them.
     */
    public final String key;
    public final String value;

    public EventMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
