/*
 * Hilt base for the call-connecting fragment. It wraps the host context so the fragment and its
 * inflater can resolve Hilt bindings, and it creates the fragment component manager lazily. On the
 * first attach it injects the CallConnectingFragment's members through
 * CallConnectingFragmentComponent. Both onAttach overloads run the same one-shot injection,
 * guarded by the injected flag. ensureContextWrapper must have run before getContext can hand out
 * a wrapper.
 */
package com.dradalia.talsaro.datacall.call.connect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseCallConnectingFragment<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Set to true before injection, so a later attach through either overload returns early
     * instead of injecting twice.
     */
    public boolean injected = false;
    /**
     * Declared volatile so the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean contextFixDisabled;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the plain context is null, and null is returned rather than building a
        // wrapper. When the Hilt context-fix flag is disabled, the call falls through and returns
        // the wrapper stored by an earlier attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper and the flag are computed only on the first call; later calls keep them
            // as they are.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentComponentImpl) ((CallConnectingFragmentComponent) generatedComponent())).injectCallConnectingFragment((CallConnectingFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper so views it inflates can reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            // The lock is taken only while the manager is unset. The second null check inside it
            // stops two threads from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity than the one its
        // stored wrapper belongs to. The first attach always passes because the wrapper is still
        // null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentComponentImpl) ((CallConnectingFragmentComponent) generatedComponent())).injectCallConnectingFragment((CallConnectingFragment) UnsafeCasts.unsafeCast(this));
    }
}
