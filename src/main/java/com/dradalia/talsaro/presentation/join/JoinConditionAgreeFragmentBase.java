/*
 * Attaches a BaseFragmentBVM screen to Hilt's fragment component and injects it once. On attach it
 * builds a context wrapper, then casts generatedComponent() to JoinConditionAgreeFragmentInjector
 * and injects itself as a JoinConditionAgreeFragment. getContext and onGetLayoutInflater hand out
 * that wrapper or a clone built on it, so lookups through them resolve against the fragment's
 * component. The FragmentComponentManager is created lazily and reused by every later call to
 * generatedComponent.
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

public abstract class JoinConditionAgreeFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    // Wrapper around the base context, returned by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even if the base context is gone.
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
        // With the flag false and no base context, null is returned, just as the unwrapped
        // fragment would return.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Wraps the default factory in Hilt's fragment factory, so ViewModels are created through this
     * fragment's component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are set only once; later calls, including after detach, reuse
        // the first wrapper.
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

        // The flag is set before injecting, so whichever onAttach overload runs first does the
        // injection and the other one skips it.
        if (!injected) {
            injected = true;
            ((JoinConditionAgreeFragmentInjector) generatedComponent()).injectJoinConditionAgreeFragment((JoinConditionAgreeFragment) Casts.unsafeCast(this));

        }
    }

    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper context makes views inflated for this fragment see
        // its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentLock, with the volatile field keeping the unlocked
        // read from seeing a half-built manager.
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
        // Fails with the given message if a wrapper already exists and was built for a different
        // activity than the one being attached.
        Preconditions2.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((JoinConditionAgreeFragmentInjector) generatedComponent()).injectJoinConditionAgreeFragment((JoinConditionAgreeFragment) Casts.unsafeCast(this));
        }
    }
}
