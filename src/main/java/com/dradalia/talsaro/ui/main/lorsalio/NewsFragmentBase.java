/*
 * Hilt-style base for NewsFragment on top of BaseWebFragment. Either onAttach overload builds the
 * cached context wrapper and then, if injected is still false, sets it and injects through
 * NewsInjector, so injection happens once per instance. getContext and onGetLayoutInflater return
 * contexts wrapped by FragmentComponentManager, ViewModels come from Hilt's fragment factory, and
 * componentManager lazily creates a single FragmentComponentManager under lock.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dradalia.talsaro.webview.BaseWebFragment;

/**
 * Works only when the instance is a NewsFragment, because both attach methods cast this to that
 * type.
 */
public abstract class NewsFragmentBase extends BaseWebFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in componentManager().
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object lock = new Object();

    /**
     * Checked by both onAttach overloads; since AndroidX's onAttach(Context) calls
     * onAttach(Activity), the inner call injects and the outer one skips.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Built once; a reattach to another activity fails in onAttach(Activity) instead of replacing
     * it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Defaults to false, so until the wrapper exists getContext returns null whenever the base
     * context is null.
     */
    public boolean getContextFixDisabled;


    @Override
    public Context getContext() {
        // Without a base context, only report one when the context fix is disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final FragmentComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    /**
     * Creates the context wrapper around super.getContext() once and caches it for
     * {@link #getContext()}.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read in the same step as the wrapper, from the same base context.
            getContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes first, so getContext() returns it by the time injection runs.
        initContextWrapper();
        if (!injected) {
            injected = true;

            ((NewsInjector) generatedComponent())
                    .injectNewsFragment((NewsFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context anew rather than reusing contextWrapper.
        return inflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach must be to the same activity as the cached wrapper; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;

            ((NewsInjector) generatedComponent())
                    .injectNewsFragment((NewsFragment) Casts.unsafeCast(this));
        }
    }
}
