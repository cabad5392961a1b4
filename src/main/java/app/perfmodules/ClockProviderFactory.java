package app.perfmodules;

/**
 * Provides the clock part of the performance tracker, from the component's module.
 */
public final class ClockProviderFactory {
    public final PerformanceModule module;

    private ClockProviderFactory(PerformanceModule module) {
        this.module = module;
    }

    /**
     * Makes a new factory on every call and keeps the module as given, even null.
     */
    public static ClockProviderFactory create(PerformanceModule module) {
        return new ClockProviderFactory(module);
    }
}
