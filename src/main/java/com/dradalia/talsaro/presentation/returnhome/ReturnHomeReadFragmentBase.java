/*
 * Base for ReturnHomeReadFragment, built on ReadViewPagerBaseFragment, that sets up Hilt
 * injection. Either onAttach overload wraps the attached context once, checks that the fragment
 * has not moved to another activity, and injects on the first attach. getContext and layout
 * inflation then hand out Hilt context wrappers, and a lazily built FragmentComponentManager
 * supplies the component.
 */
package com.dradalia.talsaro.presentation.returnhome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReturnHomeReadFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and then kept; getContext returns it instead of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the attached context at the same moment the wrapper is made; it decides what
     * getContext returns once the fragment is detached.
     */
    public boolean fragmentContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs first injects and the other returns
     * early.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context; with it disabled, the
        // wrapper made at attach is still returned.
        if (super.getContext() == null && !this.fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapperCreated();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; attaching to a
        // different activity fails this check with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapperCreated();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReturnHomeReadFragmentComponent) generatedComponent()).injectReturnHomeReadFragment((ReturnHomeReadFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check done in the Activity overload and only
        // ensures the wrapper exists before injecting.
        ensureContextWrapperCreated();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReturnHomeReadFragmentComponent) generatedComponent()).injectReturnHomeReadFragment((ReturnHomeReadFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone bound to a Hilt context wrapper, so views inflated here
        // can reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContextWrapperCreated() {
        // Runs only once per instance; later calls keep the first wrapper and the fix flag read at
        // that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field creates a single FragmentComponentManager
        // even if two threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
