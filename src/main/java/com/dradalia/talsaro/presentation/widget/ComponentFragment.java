/*
 * Base fragment that gives its subclasses a dependency component and injects them on first attach.
 * getContext and onGetLayoutInflater wrap the host context through FragmentComponentManager, so
 * lookups and inflated views resolve against this fragment's component. The component manager is
 * created lazily under componentLock. Both onAttach overloads build the context wrapper before
 * injecting, and the injected flag keeps injection to a single run even when both overloads are
 * called.
 */
package com.dradalia.talsaro.presentation.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ComponentFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the context fix enabled, null is returned instead of a wrapper.
        // Otherwise the cached wrapper is returned, created on first need.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and the fix flag are read from the first base context only; later calls keep
     * both as they are.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so a second attach callback skips injection.
        if (!injected) {
            injected = true;
            ((DateSettingFragmentInjector) generatedComponent()).injectDateSettingFragment((DateSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-aware wrapper, so layouts inflated for this
        // fragment can resolve its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager of this fragment, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check on the volatile field avoids locking once the manager exists. The
        // second check inside the lock keeps racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check if there is already a wrapper for a different activity as fragments should not be
        // retained across several activities.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection, because generatedComponent goes through the
        // same component manager.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DateSettingFragmentInjector) generatedComponent()).injectDateSettingFragment((DateSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
