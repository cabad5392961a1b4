package app.event;

/**
 * Door actions that the usage history records, by name; ED and MD are recorded against the lock
 * threshold.
 */
public enum DoorAction {
    ED,
    MD
}
