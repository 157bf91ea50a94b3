/*
 * Base fragment that wires Hilt into the detail fragment. It lazily creates one
 * FragmentComponentManager per instance and wraps the host context in an injectable
 * ContextWrapper. On the first attach it casts the generated component to FragmentInjector and
 * injects the fragment. getContext and onGetLayoutInflater go through Hilt wrappers, so code that
 * uses the context or the inflater sees the component context. The default ViewModel factory is
 * the Hilt fragment factory layered over the superclass default. In onAttach the wrapper is
 * created before injection, and injection happens at most once per instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SimpleAttdChildDetailFragment에 Hilt 의존성을 주입하는 부모 클래스
 */
public abstract class ComponentFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragmentBVM<VB, VM>
        implements GeneratedComponentManagerHolder {

    // Cache of the injectable context wrapper
    public ContextWrapper contextWrapper;
    // Whether the getContext() fix is disabled for this fragment
    public boolean contextWrapperFixDisabled;

    // Lazily initialized in componentManager()
    public volatile FragmentComponentManager componentManager;
    // Lock guarding the lazy creation of componentManager
    public final Object componentManagerLock = new Object();

    /**
     * Never reset, so re-attaching the same instance does not inject again. This matters because
     * the framework's onAttach(Context) can itself call onAttach(Activity), which would otherwise
     * inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager as a side effect.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, return null unless the fix is disabled.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field, so concurrent first callers create exactly
        // one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory can build injected view models; other requests fall back to the
        // superclass default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is created once and kept across later attaches. The fix-disabled flag is read at
     * the same moment from the same base context, so the two stay consistent.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet. Attaching later to a different
        // activity throws IllegalStateException, since the cached wrapper still points at the old
        // one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper is cached before injection, so getContext already returns it while the
        // injected members are being set.
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before the inject call. The unchecked cast throws ClassCastException
            // if this is not a SimpleAttdChildDetailFragment.
            injected = true;
            ((FragmentInjector) (generatedComponent())).injectSimpleAttdChildDetailFragment(
                    (SimpleAttdChildDetailFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: wrapper first, then a single injection.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) (generatedComponent())).injectSimpleAttdChildDetailFragment(
                    (SimpleAttdChildDetailFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned with a new Hilt context wrapper on every call, not the cached
        // one, so inflated views get the component context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
