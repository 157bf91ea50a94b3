/*
 * Hilt base for the misc settings list fragment. It builds its FragmentComponentManager lazily,
 * supplies a context wrapper tied to that component for getContext and layout inflation, and
 * routes default ViewModel creation through Hilt. The first onAttach overload to run injects the
 * fragment through MiscSubListFragmentComponent, casting this to MiscSubListFragment. The instance
 * must therefore be that subclass.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MiscSubListFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Set by the first initContextWrapper call and kept afterwards. onAttach(Activity) compares
     * its activity with the new host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Until initContextWrapper runs this is false, so getContext returns null before attachment
     * when the host context is null.
     */
    public boolean fragmentContextFixDisabled;

    /**
     * Volatile so the unlocked read in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object for the lazy creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a later onAttach skips injection even if the first injection threw.
     */
    public boolean injected = false;

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // With the fix disabled and no host context, this falls through to the wrapper kept from
        // an earlier attach, rather than returning null.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory serves as the delegate behind Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The body runs once. The wrapper and the flag both come from the first host context and
        // are not refreshed on reattach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injection path goes through the component interface, not a separate injector
        // interface.
        if (!injected) {
            injected = true;
            ((MiscSubListFragmentComponent) this.generatedComponent()).injectMiscSubListFragment(
                    UnsafeCasts.<MiscSubListFragment>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wrapper makes views inflated here resolve through this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null test avoids the lock after creation. The inner test, under the lock,
        // keeps creation to a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Reattaching a retained fragment to another activity fails here, before it would inject
        // with a wrapper bound to the old activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MiscSubListFragmentComponent) this.generatedComponent()).injectMiscSubListFragment(
                    UnsafeCasts.<MiscSubListFragment>unsafeCast(this));
        }
    }
}
