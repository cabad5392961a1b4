package app.runtime;

/**
 * What a session's recording needs: the recorder and the clock.
 */
public class SessionContext {
    /**
     * A clock giving the current time in milliseconds.
     */
    public interface Clock {
        long getTime();
    }

    /**
     * Typed as Object, so users must cast it to the recorder type they expect.
     */
    public final Object runner;
    public final Clock clock;

    public SessionContext(Object runner, Clock clock) {
        this.runner = runner;
        this.clock = clock;
    }
}
