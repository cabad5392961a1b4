/*
 * Holds the provider factories that the builder fills in, and answers tracker requests from the
 * provider built over them. The fields stay null until PerformanceComponentBuilder.build assigns
 * them.
 */
package app.performance;

import app.perf.PerformanceTracker;
import app.perfmodules.AnalyticsProviderFactory;
import app.perfmodules.ClockProviderFactory;
import app.perfmodules.ConfigProviderFactory;
import app.perfmodules.NetworkProviderFactory;
import app.perfmodules.SettingsProviderFactory;
import app.perfmodules.StorageProviderFactory;
import javax.inject.Provider;

public final class PerformanceComponentImpl implements PerformanceComponent {
    public ConfigProviderFactory configModule;
    public NetworkProviderFactory networkModule;
    /**
     * This is a raw Provider, so its result needs the cast in getFirebasePerformance.
     */
    public Provider performanceProvider;
    public StorageProviderFactory storageModule;
    public SettingsProviderFactory settingsModule;
    public AnalyticsProviderFactory analyticsModule;
    public ClockProviderFactory clockModule;

    public static PerformanceComponentBuilder builder() {
        return new PerformanceComponentBuilder();
    }

    @Override
    public PerformanceTracker getFirebasePerformance() {
        // Each call goes to the provider that build wrapped with CachingProvider.
        return (PerformanceTracker) this.performanceProvider.get();
    }
}
