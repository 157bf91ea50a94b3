/*
 * Provides Hilt support for the reminder setting fragment: a lazily made component manager, a
 * context wrapper that exposes that component, and member injection on first attach. The two
 * onAttach overloads each build the wrapper first and then inject through the component cast to
 * ReminderSettingFragmentInjector. A shared injected flag keeps that to a single injection.
 * getContext, the layout inflater and the default view model factory all depend on the same
 * component, so views and view models created from the fragment get their dependencies from it.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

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

public abstract class ReminderSettingFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or getContext call builds it. It is reused after that.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when the host context is missing, unless the context fix is disabled. Then
        // the earlier wrapper is handed back.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through the fragment's component so that Hilt view models can
        // be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, ReminderSettingFragmentBase.super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists. The synchronized re-check
        // stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // The flag is read from the same host context as the wrapper, in the same step, so the
            // two stay in step.
            this.componentContext = FragmentComponentManager.createContextWrapper(ReminderSettingFragmentBase.super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(ReminderSettingFragmentBase.super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The flag is set first, so any later attach skips injection. The cast limits injection to
        // a ReminderSettingFragment.
        if (!this.injected) {
            this.injected = true;
            ((ReminderSettingFragmentInjector)this.generatedComponent()).injectReminderSettingFragment((ReminderSettingFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity throws here, since the cached wrapper still refers
        // to the earlier activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ReminderSettingFragmentInjector)this.generatedComponent()).injectReminderSettingFragment((ReminderSettingFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = ReminderSettingFragmentBase.super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the inflater's context so that views inflated by the fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
