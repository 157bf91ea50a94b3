/*
 * Hilt base for the notification-setting fragment: on attach it builds a context wrapper once and
 * injects the fragment through the generated injector at most once per instance. The component
 * manager is created lazily under double-checked locking, and getContext, the layout inflater and
 * the default ViewModel factory all go through Hilt's wrappers, so views and ViewModels are tied
 * to the fragment component.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Casts;
import app.inject.Preconditions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

public abstract class HiltSimpleAttdNotificationSettingFragment <VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM< VB, VM > implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is accepted only when the existing wrapper resolves to the same
        // activity; otherwise checkState throws with the message below.
        Preconditions2.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to a single run, since both onAttach overloads may run
        // for one attach.
        if (!injected) {
            injected = true;
            ((SimpleAttdNotificationSettingFragmentInjector) generatedComponent()).injectSimpleAttdNotificationSettingFragment(Casts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SimpleAttdNotificationSettingFragmentInjector) generatedComponent()).injectSimpleAttdNotificationSettingFragment(Casts.unsafeCast(this));
        }
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper and the first flag value.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null; with the fix disabled, the
        // earlier wrapper is still returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper so views inflated through it resolve to the
        // fragment component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels obtained with the default factory are created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
}
