/*
 * Wraps one call on the analytics object's field a as a Callable, returning whatever its zzc()
 * yields, so an executor can run it.
 */
package analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public AppIdCallable(FirebaseAnalytics firebaseAnalytics) {
        analytics = firebaseAnalytics;
    }

    @Override
    public final Object call() throws Exception {
        return analytics.a.zzc();
    }
}
