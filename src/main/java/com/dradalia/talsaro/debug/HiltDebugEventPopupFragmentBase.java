/*
 * Adds Hilt injection and fragment-linked contexts to the event popup debug fragment that extends
 * it. The first attach builds a context wrapper from the host context and then asks the generated
 * component, obtained through a lazily created component manager, to inject the concrete
 * DebugEventPopupFragment. A flag stops later attaches from injecting again. getContext returns
 * the cached wrapper, onGetLayoutInflater wraps each inflater, and the view model factory is
 * routed through Hilt's fragment factory with the superclass factory as delegate.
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

public abstract class HiltDebugEventPopupFragmentBase<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile and created only inside the lock, so other threads never see a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerField;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads; it is flipped before injecting, so whichever overload
     * runs first does the injection.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and the fix flag is false; that flag
        // keeps its default false until initContextWrapper first runs.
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
            // Both the wrapper and the flag are derived from the same host context, and only when
            // no wrapper exists yet; later calls change nothing.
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
        // The generated component has to implement DebugEventPopupFragmentInjector and be a
        // FragmentComponentImpl, and this object must be a DebugEventPopupFragment; otherwise the
        // casts throw ClassCastException.
        this.injected = true;
        ((FragmentComponentImpl) ((DebugEventPopupFragmentInjector) generatedComponent())).injectDebugEventPopupFragment((DebugEventPopupFragment) Casts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater it receives rather than reusing the cached wrapper, so
        // views inflated here carry a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The unsynchronized first read avoids locking once the manager exists; the second read
        // under the lock keeps creation to one manager.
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
        // Accepts a first attach, when there is no wrapper, or a repeat attach to the activity the
        // wrapper already resolves to; any other activity fails the check.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentComponentImpl) ((DebugEventPopupFragmentInjector) generatedComponent())).injectDebugEventPopupFragment((DebugEventPopupFragment) Casts.unsafeCast(this));
    }
}
