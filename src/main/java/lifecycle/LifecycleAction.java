package lifecycle;

import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Action run against the LifecycleDelegate of a DeferredLifecycleHelper once it is available.
 */
public interface LifecycleAction {

    /** Returns the lifecycle state this action belongs to. */
    int getPhase();

    /**
     * Runs this action.
     */
    void execute(LifecycleDelegate lifecycleDelegate);
}
