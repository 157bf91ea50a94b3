/*
 * Hilt base for the translation setting fragment. It lazily creates a FragmentComponentManager,
 * returns a context wrapper bound to it from getContext and the layout inflater, and sends default
 * ViewModel creation through Hilt. Whichever onAttach overload fires first injects the fragment,
 * once, by casting this to TranslateSettingFragment. The concrete instance must therefore be that
 * class.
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

public abstract class TranslateSettingFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach and then fixed. onAttach(Activity) uses it to confirm the host
     * activity has not changed.
     */
    public ContextWrapper contextWrapper;

    /**
     * Defaults to false, so getContext returns null before the first attach when the host context
     * is null.
     */
    public boolean fragmentContextFixDisabled;

    /**
     * Volatile so componentManager can return an already built manager without locking.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only while componentManager is first created.
     */
    public final Object componentLock = new Object();

    /**
     * Set before injection runs, so injection is attempted at most once, even if it throws.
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
        // Only a disabled fix lets a null host context through, and the result is then the wrapper
        // kept from an earlier attach.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles creation first, delegating to the superclass factory otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs once. Later attaches keep the first wrapper and flag, which is why
        // onAttach(Activity) checks for a host change.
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
        // Only the first onAttach to run injects, so the second overload does nothing here.
        if (!injected) {
            injected = true;
            ((TranslateSettingFragmentInjector) this.generatedComponent()).injectTranslateSettingFragment(
                    UnsafeCasts.<TranslateSettingFragment>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context wrapper makes inflated views resolve against this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check keeps later calls cheap, and the locked re-check stops two threads
        // from each building a manager.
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
        // Fails when a retained fragment is attached to a new activity, before injection could use
        // the wrapper bound to the old one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((TranslateSettingFragmentInjector) this.generatedComponent()).injectTranslateSettingFragment(
                    UnsafeCasts.<TranslateSettingFragment>unsafeCast(this));
        }
    }
}
