/*
 * Deferred onInflate step that holds the activity, attribute bundle and saved state. It passes
 * them to the delegate's onInflate once the helper has a delegate.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class InflateTask implements LifecycleAction {

    public final DeferredLifecycleHelper helper;
    public final Activity activity;
    public final Bundle attrs;
    public final Bundle savedInstanceState;

    public InflateTask(DeferredLifecycleHelper helper, Activity activity, Bundle attrs, Bundle savedInstanceState) {
        this.helper = helper;
        this.activity = activity;
        this.attrs = attrs;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int getPhase() {
        // Phase 0 is the lowest value any of these tasks reports.
        return 0;
    }

    @Override
    public final void execute(LifecycleDelegate lifecycleDelegate) {
        // Reads the delegate from the helper, and the passed delegate is ignored.
        helper.a.onInflate(activity, attrs, savedInstanceState);
    }
}
