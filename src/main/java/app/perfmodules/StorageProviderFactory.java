package app.perfmodules;

/**
 * Provides the storage part of the performance tracker, from the component's module.
 */
public final class StorageProviderFactory {
    public final PerformanceModule module;

    private StorageProviderFactory(PerformanceModule module) {
        this.module = module;
    }

    /**
     * Makes a new factory on every call and keeps the module as given, even null.
     */
    public static StorageProviderFactory create(PerformanceModule module) {
        return new StorageProviderFactory(module);
    }
}
