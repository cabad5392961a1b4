/*
 * A javax.inject Provider of performance trackers, built only through the static create method
 * from seven provider factories, one per part. Each factory is kept in a final field, and get
 * builds a new PerformanceTracker with no arguments on every call.
 */
package app.perf;

import app.perfmodules.AnalyticsProviderFactory;
import app.perfmodules.ClockProviderFactory;
import app.perfmodules.ConfigProviderFactory;
import app.perfmodules.NetworkProviderFactory;
import app.perfmodules.SessionProviderFactory;
import app.perfmodules.SettingsProviderFactory;
import app.perfmodules.StorageProviderFactory;

import javax.inject.Provider;

/**
 * Makes a new {@link PerformanceTracker} on each get, from the parts of one component.
 */
public final class PerformanceTrackerFactory implements Provider<PerformanceTracker> {
    public final ConfigProviderFactory config;
    public final NetworkProviderFactory network;
    public final StorageProviderFactory storage;
    public final SettingsProviderFactory settings;
    public final AnalyticsProviderFactory analytics;
    public final ClockProviderFactory clock;
    public final SessionProviderFactory session;

    /**
     * Private, so instances come only from create, which passes its arguments straight through in
     * the same order.
     */
    private PerformanceTrackerFactory(ConfigProviderFactory config, NetworkProviderFactory network,
            StorageProviderFactory storage, SettingsProviderFactory settings,
            AnalyticsProviderFactory analytics, ClockProviderFactory clock, SessionProviderFactory session) {
        this.config = config;
        this.network = network;
        this.storage = storage;
        this.settings = settings;
        this.analytics = analytics;
        this.clock = clock;
        this.session = session;
    }

    /**
     * The arguments are not checked, so a null factory is stored as it is.
     */
    public static PerformanceTrackerFactory create(ConfigProviderFactory config, NetworkProviderFactory network,
            StorageProviderFactory storage, SettingsProviderFactory settings,
            AnalyticsProviderFactory analytics, ClockProviderFactory clock, SessionProviderFactory session) {
        return new PerformanceTrackerFactory(config, network, storage, settings, analytics, clock, session);
    }

    @Override
    public PerformanceTracker get() {
        // Each call returns a new object, so two calls never give the same instance. A caller that
        // needs one shared tracker must keep the first result.
        return new PerformanceTracker();
    }
}
