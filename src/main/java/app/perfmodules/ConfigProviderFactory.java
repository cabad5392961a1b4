package app.perfmodules;

/**
 * Provides the config part of the performance tracker, from the component's module.
 */
public final class ConfigProviderFactory {
    public final PerformanceModule module;

    private ConfigProviderFactory(PerformanceModule module) {
        this.module = module;
    }

    /**
     * Makes a new factory on every call and keeps the module as given, even null.
     */
    public static ConfigProviderFactory create(PerformanceModule module) {
        return new ConfigProviderFactory(module);
    }
}
