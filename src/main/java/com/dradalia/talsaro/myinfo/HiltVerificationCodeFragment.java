/*
 * Hilt base class for VerificationCodeFragment. It wraps the host context in a component context,
 * lazily creates one FragmentComponentManager, and injects the fragment during attach exactly
 * once. getContext and onGetLayoutInflater expose wrapped contexts so lookups and inflated views
 * reach this fragment's component. The injected flag and the componentContext null check make a
 * second attach callback a no-op for injection and wrapping.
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
 * Hilt base class that injects {@link VerificationCodeFragment} once it is attached.
 */
public abstract class HiltVerificationCodeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Set once by initContextWrapper and kept; null before the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so double-checked creation in componentManager hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Computed from the host context when the wrapper is created; false until then.
     */
    public boolean contextFixDisabled;
    /**
     * Stops a second injection, since both onAttach overloads try to inject.
     */
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // Detached fragments get null, except when the context fix is disabled, where the earlier
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory so injected view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component must be a FragmentComponentImpl and this object a
            // VerificationCodeFragment, or the casts throw ClassCastException.
            VerificationCodeFragmentComponent injector = ((VerificationCodeFragmentComponent) this.generatedComponent());
            VerificationCodeFragment frag = Casts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectVerificationCodeFragment(frag);
        }
    }
    
    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Uses the same unwrapped context the wrapper is built from.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's wrapped context lets inflated views resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: no lock once the manager exists, and the inner check prevents
        // two managers from being created concurrently.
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
        // A re-attach must come from the activity the existing wrapper was built for; the first
        // attach always passes since componentContext is still null.
        Preconditions2.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            VerificationCodeFragmentComponent injector = ((VerificationCodeFragmentComponent) this.generatedComponent());
            VerificationCodeFragment frag = Casts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectVerificationCodeFragment(frag);
        }
    }
}
