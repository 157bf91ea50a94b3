/*
 * Wires SimpleAttdClassDetailFragment into Hilt. A per-fragment component manager is created
 * lazily. The fragment's context and layout inflater are wrapped so that lookups reach the
 * fragment component, and the fragment's fields are injected on its first attach. Either onAttach
 * overload can run first; both create the context wrapper and share the injected flag, so
 * injection happens once per instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for SimpleAttdClassDetailFragment: wraps the context and performs field injection on attach.
 */
public abstract class HiltClassDetailFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public Context getContext() {
        // Before attach there is no base context, and null is returned unless the context fix is
        // disabled; after that the same wrapper is returned every time.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so that view models obtained from this fragment
        // can receive injected constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built only once; the flag is read from the same base context at the same moment, so both
        // reflect the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if the existing wrapper was built on this same activity; a
        // different activity fails the check.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Field injection runs only once per fragment instance.
        if (!injected) {
            injected = true;
            ClassDetailFragmentInjector fragmentInjector =
                (ClassDetailFragmentInjector) generatedComponent();
            SimpleAttdClassDetailFragment fragment =
                (SimpleAttdClassDetailFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) fragmentInjector)
                    .injectSimpleAttdClassDetailFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ClassDetailFragmentInjector fragmentInjector =
                (ClassDetailFragmentInjector) generatedComponent();
            SimpleAttdClassDetailFragment fragment =
                (SimpleAttdClassDetailFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) fragmentInjector)
                    .injectSimpleAttdClassDetailFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get the component-aware wrapper as their
        // context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
