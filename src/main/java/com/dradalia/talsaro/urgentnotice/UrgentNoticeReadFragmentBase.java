/*
 * Gives the urgent-notice read fragment its Hilt wiring. The generated component comes from a
 * FragmentComponentManager created on first use. The fragment's context and layout inflater are
 * swapped for a wrapper made by that manager. Whichever onAttach overload runs first injects the
 * fragment through FragmentComponentImpl. The injected flag and the wrapper are shared between the
 * two overloads.
 */
package com.dradalia.talsaro.urgentnotice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Preconditions2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UrgentNoticeReadFragmentBase<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager built under the lock in componentManager is seen fully built by
     * other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Null until ensureContextWrapper first runs, then kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper, so a later change to the flag has no effect on this
     * instance.
     */
    public boolean getContextFixDisabled;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A null base context with the fix active gives null. With the fix disabled, the existing
        // wrapper is handed back.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Wraps the default factory so that view models obtained by this fragment can receive
     * Hilt-supplied dependencies.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body only once per instance, while the wrapper is still null, using the base
     * context at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper tied to one activity may not be reused for a different one. Such an attach
        // fails checkState.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component must be both UrgentNoticeReadFragmentComponent and
        // FragmentComponentImpl, and this object must be UrgentNoticeReadFragment, or the casts
        // throw ClassCastException.
        UrgentNoticeReadFragmentComponent injector = (UrgentNoticeReadFragmentComponent) generatedComponent();
        UrgentNoticeReadFragment fragment = (UrgentNoticeReadFragment) Casts.unsafeCast(this);
        ((FragmentComponentImpl) injector).injectUrgentNoticeReadFragment(fragment);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views the component-aware wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag makes injection happen once, whichever overload the framework calls first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        UrgentNoticeReadFragmentComponent injector = (UrgentNoticeReadFragmentComponent) generatedComponent();
        UrgentNoticeReadFragment fragment = (UrgentNoticeReadFragment) Casts.unsafeCast(this);
        ((FragmentComponentImpl) injector).injectUrgentNoticeReadFragment(fragment);
    }
}
