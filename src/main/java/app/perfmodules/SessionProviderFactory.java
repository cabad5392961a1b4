package app.perfmodules;

/**
 * Provides the session part of the performance tracker, from the component's module.
 */
public final class SessionProviderFactory {
    public final PerformanceModule module;

    private SessionProviderFactory(PerformanceModule module) {
        this.module = module;
    }

    /**
     * Makes a new factory on every call and keeps the module as given, even null.
     */
    public static SessionProviderFactory create(PerformanceModule module) {
        return new SessionProviderFactory(module);
    }
}
