/*
 * Gives ParticipationListFragment its Hilt wiring: a context wrapper tied to the fragment's
 * component, a FragmentComponentManager created on first use, a view model factory that can build
 * Hilt view models, and field injection on attach. Either onAttach overload prepares the wrapper
 * before injecting. The shared injected flag lets injectParticipationListFragment run once even if
 * both overloads are called. Contexts handed out by getContext and onGetLayoutInflater are
 * wrapped, so dependency lookups go through that one component.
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

public abstract class BaseParticipationListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created by the first initContextWrapper call and kept for the fragment's lifetime.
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
        // With the framework context gone, null is returned unless the get-context fix is
        // disabled; then the wrapper built earlier is still returned.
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
        // Runs its body only once, reading the fix flag from the same context the wrapper was
        // built on.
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
        ParticipationListFragmentInjector participationListFragmentInjector = (ParticipationListFragmentInjector) generatedComponent();
        // The explicit cast throws ClassCastException for any subclass other than
        // ParticipationListFragment.
        ParticipationListFragment participationListFragment = (ParticipationListFragment) UnsafeCasts.unsafeCast(this);
        ((FragmentComponentImpl) participationListFragmentInjector).injectParticipationListFragment(participationListFragment);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A wrapped context on the cloned inflater lets views inflated here reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check keeps a second thread from building another manager.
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
        // A wrapper from an earlier attach must belong to this activity; a different one makes the
        // state check fail with the message given.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ParticipationListFragmentInjector participationListFragmentInjector = (ParticipationListFragmentInjector) generatedComponent();
        ParticipationListFragment participationListFragment = (ParticipationListFragment) UnsafeCasts.unsafeCast(this);
        ((FragmentComponentImpl) participationListFragmentInjector).injectParticipationListFragment(participationListFragment);
    }
}
