/*
 * Gives callers the performance tracker that the built component supplies.
 */
package app.performance;

import app.perf.PerformanceTracker;

public interface PerformanceComponent {
    PerformanceTracker getFirebasePerformance();
}
