package app.event;

/**
 * Kinds of change in a device link that the usage history records, by name, as its action.
 */
public enum ConnectionEventType {
    CONN,
    DISCONN,
    DROP
}
