package app.perfmodules;

/**
 * The module a performance component is built from; each provider factory is created from it.
 */
public final class PerformanceModule {
}
