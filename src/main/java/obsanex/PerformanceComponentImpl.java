/*
 * Holds the module providers that PerformanceComponentBuilder.build fills in and serves
 * FirebasePerformance from the memoized provider. Its fields are public and start out null, so an
 * instance must come from the builder before getFirebasePerformance is called.
 */
package obsanex;

import javax.inject.Provider;

import performance.FirebasePerformance;

import modules.ConfigModule;
import modules.SessionModule;
import modules.NetworkModule;
import modules.TraceModule;
import modules.PerformanceModule;
import modules.ScreenTraceModule;

public final class PerformanceComponentImpl implements PerformanceComponent {
    public PerformanceModule performanceModule;
    public ConfigModule configModule;
    public SessionModule sessionModule;
    public NetworkModule networkModule;
    public TraceModule traceModule;
    public ScreenTraceModule screenTraceModule;
    /**
     * A raw Provider, hence the cast in getFirebasePerformance; if build never set it, the get
     * call throws NullPointerException.
     */
    public Provider firebasePerformanceProvider;

    public static PerformanceComponentBuilder builder() {
        return new PerformanceComponentBuilder();
    }

    @Override
    public FirebasePerformance getFirebasePerformance() {
        return (FirebasePerformance) firebasePerformanceProvider.get();
    }
}
