package app.concurrent;

import java.util.concurrent.ScheduledFuture;

/**
 * Schedules work whose outcome is reported to the given callback.
 */
public interface Completer {
    /**
     * Returns the future for the scheduled work; the outcome goes to callback.
     */
    ScheduledFuture addCompleter(CompleterCallback callback);
}
