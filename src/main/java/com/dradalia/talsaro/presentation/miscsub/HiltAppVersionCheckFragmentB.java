/*
 * Base for a fragment that is wired into a Hilt fragment component as an AppVersionCheckFragment.
 * Attaching first builds a context wrapper from the host context. Then, once per instance, it
 * casts the component to AppVersionCheckFragmentInjector and injects the fragment. getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager, and view models are
 * created through DefaultViewModelFactories. The component manager is made lazily on first use and
 * then reused.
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
import com.dradalia.talsaro.presentation.core.BaseFragmentB;

public abstract class HiltAppVersionCheckFragmentB<VB extends ViewBinding> extends BaseFragmentB<VB> implements ComponentManagerOwner {
    /**
     * Read without a lock once set. It is volatile so a value published under componentManagerLock
     * is seen by other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured alongside contextWrapper. When false and the base fragment has no context,
     * getContext returns null.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * One flag covers both onAttach overloads, so injection happens at most once per instance.
     */
    public boolean injected;
    /**
     * Created on first attach and never cleared here. onAttach(Activity) compares its activity
     * with a later one.
     */
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: called before attach, super.getContext() is null and the flag defaults to
        // false, so the result is null and no wrapper is built.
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
        // The null check limits creation to once. super.getContext() must already be set, which
        // each onAttach guarantees by calling super first.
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
            // Set ahead of the injection call, so a repeated or nested attach skips injecting
            // again.
            this.injected = true;
            ((FragmentInjectorBase) (AppVersionCheckFragmentInjector) generatedComponent()).injectAppVersionCheckFragment((AppVersionCheckFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapped context, so inflated views receive the wrapper
        // instead of the plain host context.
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
        // Holds when no wrapper exists yet, or when the wrapper's activity matches the attaching
        // one. Reattaching to a different activity fails the check.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjectorBase) (AppVersionCheckFragmentInjector) generatedComponent()).injectAppVersionCheckFragment((AppVersionCheckFragment) Casts.unsafeCast(this));
        }
    }

    public HiltAppVersionCheckFragmentB() {
        // componentManagerLock must be ready before the first componentManager() call, and being
        // final it can only be set here.
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
