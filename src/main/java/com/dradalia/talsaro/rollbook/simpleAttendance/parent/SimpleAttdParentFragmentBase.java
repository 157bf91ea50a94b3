/*
 * Base fragment that connects a parent attendance fragment to Hilt injection. On attach it wraps
 * the host context once, reads the getContext fix flag, and injects members through a fragment
 * component that is created lazily under a lock. getContext, the layout inflater and the default
 * view-model factory all go through Hilt wrappers, so views and view models made here resolve
 * dependencies from that component. Subclasses supply the view binding and view model types.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

public abstract class SimpleAttdParentFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper from the first attached context and reused after that;
     * null before the first attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set when the wrapper is created; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean isGetContextFixDisabled;

    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads, so whichever of them runs first performs the injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // While detached, returns null unless the getContext fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !isGetContextFixDisabled) {
            return null;
        }
        // Past the check, either a host context exists or the fix is off, so the wrapper is built
        // if needed and returned.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this fragment are
        // created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Must call super.getContext; the overridden getContext would call back into this
            // method before the wrapper is set and recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Members are injected only once, on the first attach
        if (!injected) {
            injected = true;
            ((SimpleAttdParentFragmentInjector) generatedComponent()).injectSimpleAttdParentFragment(((SimpleAttdParentFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt wrapper so views inflated for this fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each building one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when the fragment was attached earlier to a different activity, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SimpleAttdParentFragmentInjector) generatedComponent()).injectSimpleAttdParentFragment(((SimpleAttdParentFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
}
