/*
 * When the delegate arrives, it is stored on the helper and every queued action is replayed
 * against it in the queue's iteration order.
 */
package lifecycle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.Iterator;

public final class DelegateCreatedListener implements OnDelegateCreatedListener {

    public final DeferredLifecycleHelper helper;

    public DelegateCreatedListener(DeferredLifecycleHelper helper) {
        this.helper = helper;
    }

    /**
     * Stores the created delegate and runs the pending actions against it.
     */
    @Override
    public final void onDelegateCreated(LifecycleDelegate lifecycleDelegate) {
        DeferredLifecycleHelper helper = this.helper;
        // Stored before the loop because each action reads the delegate from the helper rather
        // than from its argument.
        helper.a = lifecycleDelegate;
        Iterator iterator = helper.c.iterator();
        while (iterator.hasNext()) {
            ((LifecycleAction) iterator.next()).execute(helper.a);
        }
        // Emptying the queue after the replay means no action runs a second time if this is called
        // again.
        helper.c.clear(); // drops element references
        helper.b = null;
    }
}
