/*
 * Ties a BaseFragmentBVM screen to Hilt's fragment component and injects it once. Attaching builds
 * the context wrapper first, then casts generatedComponent() to JoinVerificationFragmentInjector
 * and injects this as a JoinVerificationFragment. getContext and onGetLayoutInflater return that
 * wrapper or an inflater cloned around one, so dependency lookups go through this fragment's
 * component. The FragmentComponentManager is built on first use and reused afterwards.
 */
package com.dradalia.talsaro.presentation.join;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Preconditions2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

public abstract class JoinVerificationFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    // Wrapper around the base context, returned by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Captured from FragmentGetContextFix when the wrapper is built; true makes getContext return
     * the wrapper even if the base context is null.
     */
    public boolean getContextFixDisabled;

    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // If the fragment has no base context and the flag is false, getContext returns null.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are created through Hilt's fragment factory, which falls back on the wrapped
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The null check makes this run once; the wrapper and flag stay as first computed for the
        // fragment's lifetime.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        // Setting injected first ensures a repeated or second-overload onAttach never injects
        // twice.
        if (!injected) {
            injected = true;
            ((JoinVerificationFragmentInjector) generatedComponent()).injectJoinVerificationFragment(((JoinVerificationFragment) Casts.unsafeCast(JoinVerificationFragmentBase.this)));
        }
    }

    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context gives views inflated here access to the
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Only one manager is ever stored, because of the recheck inside the lock; volatile makes
        // it visible without locking.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }


    @Deprecated
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // Fails if a wrapper already exists for another activity, meaning the same instance is
        // being attached to a new host.
        Preconditions2.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((JoinVerificationFragmentInjector) generatedComponent()).injectJoinVerificationFragment(((JoinVerificationFragment) Casts.unsafeCast(JoinVerificationFragmentBase.this)));
        }
    }
}
