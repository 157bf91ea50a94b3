/*
 * Supplies Hilt injection and fragment-bound contexts for the GCM debug fragment that extends it.
 * On attach, a context wrapper is created once from the host context. The generated component is
 * then fetched through a component manager built lazily under a lock and injects the concrete
 * DebugGcmFragment, guarded by a flag so this happens once. The overridden getContext and
 * onGetLayoutInflater return wrappers tied to this fragment, and view models are created through
 * Hilt's fragment factory.
 */
package com.dradalia.talsaro.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Preconditions2;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentB;

public abstract class HiltDebugGcmFragmentBase<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully constructed
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManagerField;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Raised before the inject call, so a second attach through either overload returns early
     * without injecting again.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, the host context is null and the flag is false, so null is
        // returned; once a wrapper exists, that wrapper is returned in place of the host context.
        if (super.getContext() == null && !this.contextFixDisabled) {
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
        if (this.contextWrapper == null) {
            // Runs only while contextWrapper is null, so the wrapper and the flag both reflect the
            // host context of the first attach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        // The cast chain requires a component that is both a DebugGcmFragmentInjector and a
        // FragmentComponentImpl, and an instance that is a DebugGcmFragment; any mismatch throws
        // ClassCastException.
        this.injected = true;
        ((FragmentComponentImpl) ((DebugGcmFragmentInjector) generatedComponent())).injectDebugGcmFragment((DebugGcmFragment) Casts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a fresh wrapper around this inflater on every call, separate from contextWrapper,
        // so inflated views get a context linked to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps manager creation to one instance while avoiding the lock
        // after it is set.
        if (this.componentManagerField == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerField;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or the wrapper's activity is this one; attaching to
        // another activity fails the check with the given message.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentComponentImpl) ((DebugGcmFragmentInjector) generatedComponent())).injectDebugGcmFragment((DebugGcmFragment) Casts.unsafeCast(this));
    }
}
