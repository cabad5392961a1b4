package app.perfmodules;

/**
 * Provides the settings part of the performance tracker, from the component's module.
 */
public final class SettingsProviderFactory {
    public final PerformanceModule module;

    private SettingsProviderFactory(PerformanceModule module) {
        this.module = module;
    }

    /**
     * Makes a new factory on every call and keeps the module as given, even null.
     */
    public static SettingsProviderFactory create(PerformanceModule module) {
        return new SettingsProviderFactory(module);
    }
}
