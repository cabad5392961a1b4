package app.scheduler;

import java.util.Map;
import java.util.Set;

import timesource.Clock;

/**
 * The scheduler's settings: the clock it reads and one ConfigValueBase per key.
 */
public abstract class SchedulerConfigBase {
    public abstract Clock getClock();

    /**
     * A raw map with one ConfigValueBase per key, one key for each kind of job.
     */
    public abstract Map getValues();

    /**
     * The timing of one kind of job: its base delay, the longest delay allowed, and its flags.
     */
    public abstract static class ConfigValueBase {
        public abstract long getDelta();

        public abstract Set getFlags();

        /**
         * The upper bound for a job's delay. getDelta gives the base it starts from.
         */
        public abstract long getMaxAllowedDelay();
    }
}
