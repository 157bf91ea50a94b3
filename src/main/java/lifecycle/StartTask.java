/*
 * Deferred onStart step, run against the helper's stored delegate once it is set.
 */
package lifecycle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class StartTask implements LifecycleAction {

    public final DeferredLifecycleHelper helper;

    public StartTask(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final int getPhase() {
        // Phase 4 comes after view creation (2) and before resume (5).
        return 4;
    }

    @Override
    public final void execute(LifecycleDelegate lifecycleDelegate) {
        helper.a.onStart();
    }
}
