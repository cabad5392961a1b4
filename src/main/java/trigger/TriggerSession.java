package trigger;

/**
 * A capture trigger in use by a session; closing the session resets the trigger and releases
 * what the session holds.
 */
public final class TriggerSession {

    public final Object lock = new Object();
    public final Trigger trigger;
    public final AutoCloseable closeable;
    /**
     * A session counts as in use from construction on; nothing in this class clears the flag.
     */
    public boolean active = true;

    public TriggerSession(Trigger trigger, AutoCloseable closeable) {
        this.trigger = trigger;
        this.closeable = closeable;
    }

    /** The trigger whose state is reset when the session ends. */
    public interface Trigger {
        void resetTriggerState();
    }
}
