/*
 * Hilt base class for MyInfoResetPasswordFragment. It wraps the host context in a component
 * context, lazily builds a single FragmentComponentManager, and injects the fragment once while
 * attaching. Both getContext and onGetLayoutInflater return wrapped contexts, so anything resolved
 * through them uses this fragment's component. Together, the injected flag and the null check on
 * componentContext keep repeated attach callbacks from rebuilding the wrapper or injecting again.
 */
package com.dradalia.talsaro.myinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Preconditions2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

/**
 * Hilt base class that injects {@link MyInfoResetPasswordFragment} once it is attached.
 */
public abstract class HiltMyInfoResetPasswordFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and reused; null only until the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in componentManager safely publishes the manager
     * across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from the host context when the wrapper is first created and false before that.
     */
    public boolean contextFixDisabled;
    /**
     * Ensures injection runs a single time, although both onAttach overloads attempt it.
     */
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // When detached this returns null, unless the context fix is disabled, in which case the
        // previously built wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so injected view models can be
        // constructed.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Requires the component to be a FragmentComponentImpl and this object a
            // MyInfoResetPasswordFragment; otherwise the casts throw ClassCastException.
            MyInfoResetPasswordFragmentInjector injector = ((MyInfoResetPasswordFragmentInjector) this.generatedComponent());
            MyInfoResetPasswordFragment frag = Casts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectMyInfoResetPasswordFragment(frag);
        }
    }
    
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag from the same unwrapped context the wrapper wraps.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context so inflated views can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock after creation, and the second
        // keeps concurrent callers from creating two managers.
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
        // Allows a re-attach only from the activity the existing wrapper belongs to; the first
        // attach passes because componentContext is null.
        Preconditions2.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MyInfoResetPasswordFragmentInjector injector = ((MyInfoResetPasswordFragmentInjector) this.generatedComponent());
            MyInfoResetPasswordFragment frag = Casts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectMyInfoResetPasswordFragment(frag);
        }
    }
}
