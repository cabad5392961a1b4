package app.guard;

/**
 * A piece of work run inside a guarded section, returning its result.
 */
public interface SessionHandler {
    /**
     * The result is returned as a plain Object.
     */
    Object execute();
}
