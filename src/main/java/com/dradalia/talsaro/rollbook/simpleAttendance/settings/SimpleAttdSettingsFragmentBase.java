/*
 * Base for the simple attendance settings fragment that wires it into Hilt: it lazily creates one
 * FragmentComponentManager, wraps the host context with it, and injects the fragment's members on
 * first attach. Either onAttach overload creates the context wrapper and runs the injection, and
 * the injected flag keeps that to one run. getContext, onGetLayoutInflater and the view model
 * factory all go through the same component, so contexts, inflated views and view models created
 * for the fragment are tied to it.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Preconditions2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

public abstract class SimpleAttdSettingsFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Created once by ensureContextWrapper and kept afterwards; onAttach(Activity) checks it
     * against the activity now attaching.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context when the wrapper is first made; while false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean fragmentContextFixDisabled;

    public volatile FragmentComponentManager componentManagerHolder;

    public final Object componentLock = new Object();

    /**
     * Set before injecting so a second onAttach call, from either overload, skips injection.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second null check inside the lock stops two threads from both creating
        // one.
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix active, a fragment with no host context reports null instead of the wrapper
        // kept from an earlier attach.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate that Hilt's fragment factory falls back
        // on.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext(), the raw host context; calling this class's getContext here
            // would re-enter ensureContextWrapper while contextWrapper is still null and recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // On an AndroidX Fragment, super.onAttach(Context) also calls onAttach(Activity) when
        // hosted by an activity, so injection may already have run by the time this line returns.
        super.onAttach(context);
        ensureContextWrapper();
        // Effectively the same as calling inject(), but uses an unsafe cast since Hilt uses a
        // different base class.
        if (!injected) {
            injected = true;
            ((SimpleAttdSettingsInjector) generatedComponent())
                    .injectSimpleAttdSettingsFragment(Casts.<SimpleAttdSettingsFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a wrapped context so views inflated for this fragment get a
        // context tied to the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or when the existing wrapper resolves to the activity
        // now attaching; attaching again to a different activity fails it.
        Preconditions2.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        // Effectively the same as calling inject(), but uses an unsafe cast since Hilt uses a
        // different base class.
        if (!injected) {
            injected = true;
            ((SimpleAttdSettingsInjector) generatedComponent())
                    .injectSimpleAttdSettingsFragment(Casts.<SimpleAttdSettingsFragment>unsafeCast(this));
        }
    }

}
