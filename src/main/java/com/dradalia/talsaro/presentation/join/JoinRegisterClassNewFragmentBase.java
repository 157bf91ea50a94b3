/*
 * Lets a BaseFragmentBVM screen use Hilt's fragment component and injects it once. When attached,
 * it ensures a context wrapper exists, then casts generatedComponent() to
 * JoinRegisterClassNewFragmentInjector and injects itself as a JoinRegisterClassNewFragment.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater around a similar
 * wrapper, so context lookups and inflated views reach the fragment's component. A single
 * FragmentComponentManager is created lazily and cached.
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

public abstract class JoinRegisterClassNewFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    // Wrapper around the base context, returned by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix the first time the wrapper is built; while true, getContext
     * returns the wrapper even without a base context.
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
        // A null base context with the flag false gives null, which matches the unwrapped
        // fragment.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates ViewModel creation to Hilt's fragment factory, which wraps the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Runs its body only while the wrapper is null, so both the wrapper and the flag are fixed
        // after the first attach or getContext.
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

        // Setting the flag first keeps the other onAttach overload from injecting a second time.
        if (!injected) {
            injected = true;
            ((JoinRegisterClassNewFragmentInjector) generatedComponent()).injectJoinRegisterClassNewFragment((JoinRegisterClassNewFragment) Casts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, so they can reach its
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentLock means only one manager is created; the volatile
        // field makes it visible to readers that do not take the lock.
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
        // Rejects a second attach to a different activity than the one the existing wrapper
        // resolves to.
        Preconditions2.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((JoinRegisterClassNewFragmentInjector) generatedComponent()).injectJoinRegisterClassNewFragment((JoinRegisterClassNewFragment) Casts.unsafeCast(this));
        }
    }
}
