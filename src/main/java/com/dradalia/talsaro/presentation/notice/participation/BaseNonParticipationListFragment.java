/*
 * Gives NonParticipationListFragment its Hilt wiring: a context wrapper bound to the fragment's
 * component, a lazily created FragmentComponentManager, a view model factory that can build Hilt
 * view models, and field injection on attach. Both onAttach overloads set up the wrapper before
 * injecting. They share the injected flag, so injectNonParticipationListFragment runs once even
 * when the framework calls both. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * callers and inflated views reach the same component.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseNonParticipationListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and reused for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;
    public boolean contextWrapperGetContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the framework context is gone, this returns null unless the get-context fix is
        // disabled, in which case the wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextWrapperGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The null check makes repeated calls harmless, and the fix flag is read from the same
        // first context as the wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        NonParticipationListFragmentComponent nonParticipationListFragmentComponent = (NonParticipationListFragmentComponent) generatedComponent();
        // The explicit cast throws ClassCastException for any other subclass, so only
        // NonParticipationListFragment can extend this base.
        NonParticipationListFragment nonParticipationListFragment = (NonParticipationListFragment) UnsafeCasts.unsafeCast(this);
        ((FragmentComponentImpl) nonParticipationListFragmentComponent).injectNonParticipationListFragment(nonParticipationListFragment);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated here resolve
        // dependencies through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; if not, the
        // state check fails with the message given.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        NonParticipationListFragmentComponent nonParticipationListFragmentComponent = (NonParticipationListFragmentComponent) generatedComponent();
        NonParticipationListFragment nonParticipationListFragment = (NonParticipationListFragment) UnsafeCasts.unsafeCast(this);
        ((FragmentComponentImpl) nonParticipationListFragmentComponent).injectNonParticipationListFragment(nonParticipationListFragment);
    }
}
