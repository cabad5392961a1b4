package app.perfmodules;

/**
 * Provides the network part of the performance tracker, from the component's module.
 */
public final class NetworkProviderFactory {
    public final PerformanceModule module;

    private NetworkProviderFactory(PerformanceModule module) {
        this.module = module;
    }

    /**
     * Makes a new factory on every call and keeps the module as given, even null.
     */
    public static NetworkProviderFactory create(PerformanceModule module) {
        return new NetworkProviderFactory(module);
    }
}
