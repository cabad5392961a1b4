/*
 * Value object holding a delta, a maximum allowed delay and a set of flags, with equality, hashing
 * and string form all computed from those three values.
 */
package app.scheduler;

import java.util.Set;

public final class ConfigValue extends SchedulerConfigBase.ConfigValueBase {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long j, long j2, Set set) {
        this.delta = j;
        this.maxAllowedDelay = j2;
        this.flags = set;
    }

    @Override
    public final long getDelta() {
        return this.delta;
    }

    @Override
    public final Set getFlags() {
        return this.flags;
    }

    @Override
    public final long getMaxAllowedDelay() {
        return this.maxAllowedDelay;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ConfigValueBase is accepted and compared through its getters, so equality holds
        // across implementations that carry the same three values.
        if (obj instanceof SchedulerConfigBase.ConfigValueBase) {
            SchedulerConfigBase.ConfigValueBase configValueBase = (SchedulerConfigBase.ConfigValueBase) obj;
            if (this.delta == configValueBase.getDelta() && this.maxAllowedDelay == configValueBase.getMaxAllowedDelay() && this.flags.equals(configValueBase.getFlags())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low halves (2^32+1 gives 1^1 = 0),
        // then the parts are mixed with the constant 1000003 together with the flag set's hash.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
