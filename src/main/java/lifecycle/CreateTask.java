/*
 * Deferred onCreate step that holds the saved state until the helper has a delegate, then passes
 * it to that delegate's onCreate.
 */
package lifecycle;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class CreateTask implements LifecycleAction {

    public final DeferredLifecycleHelper helper;

    public final Bundle savedInstanceState;

    public CreateTask(DeferredLifecycleHelper helper, Bundle savedInstanceState) {
        this.helper = helper;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final int getPhase() {
        // Phase 1 sits between inflate (0) and view creation (2).
        return 1;
    }

    @Override
    public final void execute(LifecycleDelegate lifecycleDelegate) {
        // Uses the delegate stored on the helper rather than the argument, so that delegate must
        // already be set.
        helper.a.onCreate(savedInstanceState);
    }
}
