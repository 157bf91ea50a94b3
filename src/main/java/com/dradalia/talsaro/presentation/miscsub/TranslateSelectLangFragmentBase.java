/*
 * Hilt base for the translation language selection fragment. Unlike the other bases, it extends
 * BaseFragmentB, which has no ViewModel type parameter. It creates a FragmentComponentManager on
 * first use, wraps the host context and the inflater so they reach that component, and routes
 * default ViewModel creation through Hilt. The first onAttach overload to run injects the fragment
 * by casting this to TranslateSelectLangFragment.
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

import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TranslateSelectLangFragmentBase<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {

    /**
     * Set by the first initContextWrapper call and reused after that. onAttach(Activity) checks
     * its activity against the current host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Still false before the first attach, so getContext returns null while the host context is
     * null.
     */
    public boolean fragmentContextFixDisabled;

    /**
     * Volatile so the manager published by componentManager can be read safely without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set ahead of the injector call, which makes injection a one-shot even if it throws.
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
        // When the fix is disabled, a null host context still yields the wrapper kept from an
        // earlier attach.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag, so both reflect the first
        // host context.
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
        // The first attach does the injection, and the other overload then finds the flag set.
        if (!injected) {
            injected = true;
            ((TranslateSelectLangFragmentInjector) this.generatedComponent()).injectTranslateSelectLangFragment(
                    UnsafeCasts.<TranslateSelectLangFragment>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive this fragment's context wrapper, so their lookups reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps creation to a single manager and avoids the lock once it
        // exists.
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
        // Throws when the existing wrapper's activity is not the new host, which stops a retained
        // fragment from injecting against a stale activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TranslateSelectLangFragmentInjector) this.generatedComponent()).injectTranslateSelectLangFragment(
                    UnsafeCasts.<TranslateSelectLangFragment>unsafeCast(this));
        }
    }
}
