/*
 * Wraps one call on the analytics object's field a as a Callable, returning whatever its zze()
 * yields, so an executor can run it.
 */
package analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics firebaseAnalytics) {
        analytics = firebaseAnalytics;
    }

    @Override
    public final Object call() throws Exception {
        return analytics.a.zze();
    }
}
