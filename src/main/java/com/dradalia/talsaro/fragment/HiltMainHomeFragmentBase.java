/*
 * Provides the injection component for MainHomeFragment and injects it on first attach.
 * componentManager creates the component manager lazily under a lock, and generatedComponent reads
 * the component from it. initContext wraps the host context once, and that wrapper is returned by
 * getContext and used when inflating views. Both onAttach overloads run initContext before
 * injecting, while the injected flag makes sure injection happens a single time.
 */
package com.dradalia.talsaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link MainHomeFragment} that provides its component and injects it once attached.
 */
public abstract class HiltMainHomeFragmentBase extends MainBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Double-checked in componentManager; volatile makes the first, unlocked read see a manager
     * that another thread has finished constructing.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before the injector call so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Null until initContext first runs; once set, it is never replaced, so later initContext
     * calls do nothing.
     */
    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    @Override
    public Context getContext() {
        // With no host context and the flag still false, the method reports null. Once the
        // fragment is attached, it returns the cached wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the Hilt fragment factory, passing the default factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated against the raw superclass context, not the wrapper, and stored for
            // getContext's null check.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // Resolves the component through componentManager, casts it to the home injector, then
            // casts this to MainHomeFragment for the call.
            MainHomeFragmentInjector injector = (MainHomeFragmentInjector) generatedComponent();
            MainHomeFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectMainHomeFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the original inflater untouched while giving inflated views a context
        // bound to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            // Only the first caller past the null check builds the manager; the inner check stops
            // a second thread, blocked on the lock, from replacing it.
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails with IllegalStateException if a wrapper was already built for another activity; a
        // fresh instance or the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            MainHomeFragmentInjector injector = (MainHomeFragmentInjector) generatedComponent();
            MainHomeFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectMainHomeFragment(fragment);
        }
    }
}
