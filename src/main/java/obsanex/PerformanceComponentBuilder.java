/*
 * Builds the performance component in two steps: firebasePerformanceModule stores a non-null
 * module, then build checks that it was set and creates one provider per sub-module from it. Those
 * providers, plus one from ProviderModule, feed FirebasePerformanceFactory. The factory is wrapped
 * in DoubleCheck, so the FirebasePerformance instance is created on the first get and reused after
 * that.
 */
package obsanex;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import performance.FirebasePerformanceFactory;

import modules.FirebasePerformanceModule;
import modules.ConfigModule;
import modules.SessionModule;
import modules.NetworkModule;
import modules.TraceModule;
import modules.PerformanceModule;
import modules.ScreenTraceModule;
import modules.ProviderModule;

public final class PerformanceComponentBuilder {
    public FirebasePerformanceModule module;

    public PerformanceComponent build() {
        // Throws IllegalStateException if firebasePerformanceModule was never called, so that
        // setter must run before build.
        Preconditions.checkBuilderRequirement(this.module, FirebasePerformanceModule.class);
        FirebasePerformanceModule firebasePerformanceModule = this.module;
        final PerformanceComponentImpl performanceComponentImpl = new PerformanceComponentImpl();
        performanceComponentImpl.performanceModule = PerformanceModule.create(firebasePerformanceModule);
        performanceComponentImpl.configModule = ConfigModule.create(firebasePerformanceModule);
        performanceComponentImpl.sessionModule = SessionModule.create(firebasePerformanceModule);
        performanceComponentImpl.networkModule = NetworkModule.create(firebasePerformanceModule);
        performanceComponentImpl.traceModule = TraceModule.create(firebasePerformanceModule);
        performanceComponentImpl.screenTraceModule = ScreenTraceModule.create(firebasePerformanceModule);
        // DoubleCheck memoizes: the first get runs the factory and later gets return the same
        // object, so every call to getFirebasePerformance on this component shares one instance.
        performanceComponentImpl.firebasePerformanceProvider = DoubleCheck.provider((Provider) FirebasePerformanceFactory.create(performanceComponentImpl.performanceModule, performanceComponentImpl.configModule, performanceComponentImpl.sessionModule, performanceComponentImpl.networkModule, performanceComponentImpl.traceModule, performanceComponentImpl.screenTraceModule, ProviderModule.create(firebasePerformanceModule)));
        return performanceComponentImpl;
    }

    public PerformanceComponentBuilder firebasePerformanceModule(FirebasePerformanceModule firebasePerformanceModule) {
        // Rejects null straight away with a NullPointerException, so a missing module fails here
        // rather than later in build.
        this.module = Preconditions.checkNotNull(firebasePerformanceModule);
        return this;
    }
}
