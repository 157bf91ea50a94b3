package com.dradalia.talsaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.inject.Casts;
import app.inject.ComponentManagerOwner;
import app.inject.Preconditions2;
import contextfix.FragmentContextFixFlags;
import managers.FragmentComponentHolder;
import viewmodel.ViewModelFactories;

public abstract class Hilt_FilterClassVoteFragment extends BaseFragment implements ComponentManagerOwner {
    public volatile FragmentComponentHolder componentManagerInstance;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    public boolean injected = false;

    /** Returns the wrapped context; null while detached unless the context fix is disabled. */
    @Override
    public Context getContext() {
        // When detached, null is returned unless the flag is set; once set, the stale wrapper
        // keeps being returned after detach.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /** Creates the context wrapper once and reads the context fix flag. */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while the wrapper is null, so the flag is read once and keeps that value.
            contextWrapper = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentContextFixFlags.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentHolder componentManager() {
        // Double-checked locking: volatile makes a fully built holder visible, and the lock stops
        // a second holder being created.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, because the wrapper and injected fields
        // still belong to the first one.
        Preconditions2.checkState(
                contextWrapper == null
                        || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // The injected flag keeps fields from being set twice when both onAttach overloads run.
        if (!injected) {
            injected = true;
            ((FilterClassVoteFragmentInjector) generatedComponent())
                    .injectFilterClassVoteFragment((FilterClassVoteFragment) Casts.<com.dradalia.talsaro.fragment.FilterClassVoteFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FilterClassVoteFragmentInjector) generatedComponent())
                    .injectFilterClassVoteFragment((FilterClassVoteFragment) Casts.<com.dradalia.talsaro.fragment.FilterClassVoteFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, so view injection uses the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models can be created.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
