package app.perfmodules;

/**
 * Provides the analytics part of the performance tracker, from the component's module.
 */
public final class AnalyticsProviderFactory {
    public final PerformanceModule module;

    private AnalyticsProviderFactory(PerformanceModule module) {
        this.module = module;
    }

    /**
     * Makes a new factory on every call and keeps the module as given, even null.
     */
    public static AnalyticsProviderFactory create(PerformanceModule module) {
        return new AnalyticsProviderFactory(module);
    }
}
