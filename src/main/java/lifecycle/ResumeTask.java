/*
 * Deferred onResume step, replayed on the helper's delegate once it exists.
 */
package lifecycle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class ResumeTask implements LifecycleAction {

    public final DeferredLifecycleHelper helper;

    public ResumeTask(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    @Override
    public final int getPhase() {
        // Phase 5 is the highest value these tasks report and comes after start (4).
        return 5;
    }

    @Override
    public final void execute(LifecycleDelegate lifecycleDelegate) {
        helper.a.onResume();
    }
}
