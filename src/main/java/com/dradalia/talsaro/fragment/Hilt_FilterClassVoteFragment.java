/*
 * Base class for FilterClassVoteFragment that attaches it to a Hilt fragment component and fills
 * its fields on first attach. Attach creates a context wrapper once, then casts the component to
 * FilterClassVoteFragmentInjector and injects the fragment. The injected flag keeps that step to a
 * single run across both onAttach overloads and any re-attach. getContext, the layout inflater and
 * the default ViewModel factory all hand out values tied to the same component, so views and view
 * models built from them can reach injected bindings.
 */
package com.dradalia.talsaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Preconditions2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FilterClassVoteFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked lazy init in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    public boolean injected = false;

    /** Returns the wrapped context; null while detached unless the context fix is disabled. */
    @Override
    public Context getContext() {
        // Once a wrapper exists and the flag is set, a detached fragment still returns the wrapper
        // built for its earlier context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /** Creates the context wrapper once and reads the context fix flag. */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built from the host context at the first attach only. Later calls keep this wrapper,
            // which is why onAttach(Activity) checks that the activity has not changed.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with an IllegalStateException if the fragment is attached again to a different
        // activity. A retained fragment would otherwise keep a wrapper and component bound to the
        // old one.
        Preconditions2.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, and it is checked in both overloads. Because attaching
        // can go through both, the fragment is injected at most once.
        if (!injected) {
            injected = true;
            ((FilterClassVoteFragmentInjector) generatedComponent())
                    .injectFilterClassVoteFragment(Casts.<com.dradalia.talsaro.fragment.FilterClassVoteFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FilterClassVoteFragmentInjector) generatedComponent())
                    .injectFilterClassVoteFragment(Casts.<com.dradalia.talsaro.fragment.FilterClassVoteFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt-annotated view models can be created with injected
        // dependencies, while other view models still fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
