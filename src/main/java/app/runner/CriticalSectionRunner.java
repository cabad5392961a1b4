package app.runner;

import app.keys.SessionKey;

/**
 * Records the outcome of a session's calls: the failed events and when the next call is due.
 */
public interface CriticalSectionRunner {
    /**
     * A raw Iterable, so the caller decides what type of event it holds.
     */
    void recordFailure(Iterable events);

    void recordNextCallTime(SessionKey key, long nextCallTime);
}
