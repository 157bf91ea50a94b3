/*
 * Gives the debug fragment that extends it Hilt field injection and a context tied to the
 * fragment. On attach, the context wrapper is built once from the host context. Injection then
 * runs through the generated component, which the lazily created component manager supplies, and
 * the injected flag limits it to one run per instance. getContext and onGetLayoutInflater hand out
 * wrappers linked to this fragment, and view models go through Hilt's fragment factory.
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

public abstract class HiltDebugEtcFragmentBase<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created once under componentManagerLock; volatile so a thread that reads it as non-null also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerField;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so injection runs at most once per instance even when both
     * onAttach overloads are invoked.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, the host context is null and the flag is still false, so null
        // comes back; after attach, the cached wrapper is returned instead of the raw host
        // context.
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
            // The wrapper and the flag are set together and only while no wrapper exists, so a
            // later attach keeps the first wrapper.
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
        // The component must be both a DebugEtcFragmentInjector and a FragmentComponentImpl, and
        // this instance a DebugEtcFragment, or the casts below throw ClassCastException.
        this.injected = true;
        ((FragmentComponentImpl) ((DebugEtcFragmentInjector) generatedComponent())).injectDebugEtcFragment((DebugEtcFragment) Casts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater on every call rather than reusing
        // contextWrapper, so inflated views get a context linked to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer read skips the lock once set; the inner read stops two
        // threads from each creating a manager.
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
        // Passes when no wrapper exists yet or the existing wrapper resolves to this same
        // activity; re-attaching to a different activity fails this check.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentComponentImpl) ((DebugEtcFragmentInjector) generatedComponent())).injectDebugEtcFragment((DebugEtcFragment) Casts.unsafeCast(this));
    }
}
