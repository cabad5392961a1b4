/*
 * Holds a clock and a map of scheduling values, compared by value against any SchedulerConfigBase.
 * The map is stored and returned as given, so changes made to it later show through getValues.
 */
package app.scheduler;

import java.util.HashMap;
import java.util.Map;

import timesource.Clock;

public final class SchedulerConfig extends SchedulerConfigBase {
    public final Clock clock;
    public final HashMap values;

    /**
     * Rejects a null for either argument with a NullPointerException that names it, checking the
     * clock first.
     */
    public SchedulerConfig(Clock clock, HashMap hashMap) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (hashMap == null) {
            throw new NullPointerException("Null values");
        }
        this.values = hashMap;
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Map getValues() {
        return this.values;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfigBase) {
            SchedulerConfigBase schedulerConfigBase = (SchedulerConfigBase) obj;
            if (this.clock.equals(schedulerConfigBase.getClock()) && this.values.equals(schedulerConfigBase.getValues())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same multiply-and-xor scheme with 1000003 as ConfigValue, and both fields used
        // in equals also feed the hash, so equal configs hash alike.
        return this.values.hashCode() ^ ((this.clock.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
