package app.perf;

/**
 * The performance monitor that a performance component hands out, one per component.
 */
public final class PerformanceTracker {
}
