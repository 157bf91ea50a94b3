/*
 * Deferred onCreateView step that keeps the inflater, container and saved state until a delegate
 * exists. It then puts the view that the delegate creates into the given FrameLayout.
 */
package lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

public final class CreateViewTask implements LifecycleAction {

    public final DeferredLifecycleHelper helper;

    public final FrameLayout frameLayout;

    public final LayoutInflater inflater;

    public final ViewGroup container;

    public final Bundle savedInstanceState;

    public CreateViewTask(DeferredLifecycleHelper helper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.helper = helper;
        this.frameLayout = frameLayout;
        inflater = layoutInflater;
        container = viewGroup;
        savedInstanceState = bundle;
    }

    @Override
    public final int getPhase() {
        // Phase 2 comes after create (1).
        return 2;
    }

    @Override
    public final void execute(LifecycleDelegate lifecycleDelegate) {
        // Clearing first keeps the frame to a single child, because a second run would otherwise
        // stack another view. The delegate is read from the helper, not from the argument.
        this.frameLayout.removeAllViews();
        this.frameLayout.addView(helper.a.onCreateView(inflater, container, savedInstanceState));
    }
}
