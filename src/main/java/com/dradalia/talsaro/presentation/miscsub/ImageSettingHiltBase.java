/*
 * Hilt base for the image setting fragment. It lazily builds a FragmentComponentManager, wraps the
 * host context so lookups reach the fragment's component, and sends ViewModel creation through
 * Hilt's default factory. Injection runs on the first onAttach call, through whichever overload
 * fires first, and the shared injected flag stops a second run. The runtime instance must be an
 * ImageSettingFragment, because injection casts this to that type.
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

public abstract class ImageSettingHiltBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built once by initContextWrapper from the host context and kept for the fragment's life.
     * getContext returns it, and onAttach(Activity) checks it against the new host.
     */
    public ContextWrapper contextWrapper;

    /**
     * getContext reads this before initContextWrapper sets it. Until the first attach it stays
     * false, so a missing host context gives null.
     */
    public boolean fragmentContextFixDisabled;

    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the injector call, so a later onAttach never injects again, even if the first
     * injection threw.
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
        // With no host context the result depends on the flag: null normally, or with the fix
        // disabled the wrapper kept from an earlier attach.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used first, with the superclass factory passed in as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs its body only once. A later attach keeps the first wrapper, which is why
        // onAttach(Activity) checks that the host activity is unchanged.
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
        // The first onAttach to run does the injection, and the other overload then finds the flag
        // already set.
        if (!injected) {
            injected = true;
            ((ImageSettingFragmentInjector) this.generatedComponent()).injectImageSettingFragment(
                    UnsafeCasts.<ImageSettingFragment>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context wrapper tied to this fragment, so their
        // lookups reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer test skips the lock once the manager is built, and the
        // inner test stops two threads from each creating one.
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
        // If a retained fragment is attached to a different activity, its stale wrapper would
        // point at the old one, so this check fails right away instead of injecting.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ImageSettingFragmentInjector) this.generatedComponent()).injectImageSettingFragment(
                    UnsafeCasts.<ImageSettingFragment>unsafeCast(this));
        }
    }
}
