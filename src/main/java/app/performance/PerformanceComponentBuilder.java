/*
 * Assembles a PerformanceComponentImpl from one PerformanceModule. The caller sets the module
 * through firebasePerformanceModule and then calls build. Build wraps the module in seven provider
 * factories and combines them into one tracker factory, which it stores on the component. The
 * module has to be set before build is called, because build checks for it first.
 */
package app.performance;

import app.inject.BuilderPreconditions;
import app.inject.CachingProvider;
import app.perf.PerformanceTrackerFactory;
import app.perfmodules.AnalyticsProviderFactory;
import app.perfmodules.ClockProviderFactory;
import app.perfmodules.ConfigProviderFactory;
import app.perfmodules.NetworkProviderFactory;
import app.perfmodules.PerformanceModule;
import app.perfmodules.SessionProviderFactory;
import app.perfmodules.SettingsProviderFactory;
import app.perfmodules.StorageProviderFactory;

public final class PerformanceComponentBuilder {
    public PerformanceModule module;

    public PerformanceComponent build() {
        // The check runs before any factory is created, so a builder without a module never
        // returns a half-filled component.
        BuilderPreconditions.checkBuilderRequirement(this.module, PerformanceModule.class);
        PerformanceModule performanceModule = this.module;
        PerformanceComponentImpl performanceComponentImpl = new PerformanceComponentImpl();
        performanceComponentImpl.configModule = ConfigProviderFactory.create(performanceModule);
        performanceComponentImpl.networkModule = NetworkProviderFactory.create(performanceModule);
        performanceComponentImpl.storageModule = StorageProviderFactory.create(performanceModule);
        performanceComponentImpl.settingsModule = SettingsProviderFactory.create(performanceModule);
        performanceComponentImpl.analyticsModule = AnalyticsProviderFactory.create(performanceModule);
        performanceComponentImpl.clockModule = ClockProviderFactory.create(performanceModule);
        // The session factory stays local because the component has no field for it. It is only
        // passed into the tracker factory.
        SessionProviderFactory create = SessionProviderFactory.create(performanceModule);
        // These arguments are positional, so reordering the seven factories would hand each one to
        // a different parameter of PerformanceTrackerFactory.create.
        performanceComponentImpl.performanceProvider = CachingProvider.provider(PerformanceTrackerFactory.create(performanceComponentImpl.configModule, performanceComponentImpl.networkModule, performanceComponentImpl.storageModule, performanceComponentImpl.settingsModule, performanceComponentImpl.analyticsModule, performanceComponentImpl.clockModule, create));
        return performanceComponentImpl;
    }

    public PerformanceComponentBuilder firebasePerformanceModule(PerformanceModule performanceModule) {
        // Returns the builder itself, so setting the module and calling build can be chained.
        this.module = BuilderPreconditions.checkNotNull(performanceModule);
        return this;
    }
}
