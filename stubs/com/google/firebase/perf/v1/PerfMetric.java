// Stand-in for Firebase Performance (com.google.firebase.perf.v1.PerfMetric), which no registry
// serves: a measurement, kept as its name and duration.
package com.google.firebase.perf.v1;

/**
 * One measurement: a named trace and how long it took.
 */
public final class PerfMetric {
    public final String name;
    public final long durationUs;

    PerfMetric(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds a measurement.
     */
    public static final class Builder {
        private String name = "";
        private long durationUs;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDurationUs(long durationUs) {
            this.durationUs = durationUs;
            return this;
        }

        public PerfMetric build() {
            return new PerfMetric(name, durationUs);
        }
    }
}
