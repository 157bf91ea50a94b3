/*
 * Base for a fragment with a view model that is wired into a Hilt fragment component as an
 * AppIssueCheckFragment. On attach it wraps the host context, then, once per instance, casts the
 * component to AppIssueCheckFragmentInjector and injects the fragment. getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager.
 * getDefaultViewModelProviderFactory passes the base factory through DefaultViewModelFactories, so
 * the view model is built by that factory. The component manager is made lazily and reused.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.Casts;
import app.inject.ComponentManagerOwner;
import app.inject.Preconditions2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.dradalia.talsaro.FragmentInjectorBase;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

public abstract class HiltBaseFragmentBVM<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements ComponentManagerOwner {
    /**
     * Volatile with componentManagerLock for double-checked creation. Readers that find it set
     * never take the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context when the wrapper is built. While false, getContext returns null
     * for a fragment whose base context is missing.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * One flag guards injection across both onAttach overloads, whichever runs first.
     */
    public boolean injected;
    /**
     * Built once on attach and kept. onAttach(Activity) uses its activity to reject attaching to
     * another one.
     */
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null is
        // returned and initContextWrapper is not reached.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs its body only the first time. It reads super.getContext(), which is set once
        // super.onAttach has run.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Set before the inject call, so a second attach does not inject twice, even if this
            // call fails.
            this.injected = true;
            ((FragmentInjectorBase) (AppIssueCheckFragmentInjector) generatedComponent()).injectAppIssueCheckFragment((AppIssueCheckFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by the clone get the wrapped context instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True when no wrapper exists, or when the wrapper's activity is the attaching one. A kept
        // fragment reattached elsewhere fails.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjectorBase) (AppIssueCheckFragmentInjector) generatedComponent()).injectAppIssueCheckFragment((AppIssueCheckFragment) Casts.unsafeCast(this));
        }
    }

    public HiltBaseFragmentBVM() {
        // The lock is final and needed by the first componentManager() call, so it must be set
        // here.
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
