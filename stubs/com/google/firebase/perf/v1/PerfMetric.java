// Stand-in for Firebase Performance (com.google.firebase.perf.v1.PerfMetric), which no registry
// serves: a measurement, kept as an object and sent nowhere.
package com.google.firebase.perf.v1;

/**
 * One measurement.
 */
public final class PerfMetric {
    PerfMetric() {
    }

    /**
     * Builds a measurement.
     */
    public static final class Builder {
        public PerfMetric build() {
            return new PerfMetric();
        }
    }
}
