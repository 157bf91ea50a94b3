/*
 * Attach flow for LorsaLioNewMainFragment: whichever onAttach overload reaches the check first
 * builds the context wrapper and injects through LorsaLioNewMainInjector, and the other finds
 * injected already true. Contexts handed out by getContext and onGetLayoutInflater are wrapped by
 * FragmentComponentManager, and ViewModels come from Hilt's fragment factory over the base one.
 * componentManager creates its single FragmentComponentManager lazily under lock, and
 * generatedComponent reads through it.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dradalia.talsaro.presentation.core.BaseFragmentB;

/**
 * Fragment base that creates the component manager, wraps the fragment context and injects
 * LorsaLioNewMainFragment once. It only works when the concrete instance is that class.
 */
public abstract class LorsaLioNewMainFragmentBase<VB extends ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked null check in componentManager() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object lock = new Object();

    /**
     * In AndroidX, super.onAttach(Context) calls onAttach(Activity) when the host is an activity,
     * so this flag stops the second injection.
     */
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Created once and reused; onAttach(Activity) throws rather than rebuild it for a different
     * activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * False until initContextWrapper runs, so getContext returns null while the base context is
     * null and the wrapper is not yet built.
     */
    public boolean getContextFixDisabled;

    /**
     * Creates the context wrapper around super.getContext() once and caches it for
     * {@link #getContext()}.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same base context as the wrapper and fixed from then on.
            getContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext() already returns it when injection
        // runs.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LorsaLioNewMainInjector) generatedComponent())
                    .injectLorsaLioNewMainFragment((LorsaLioNewMainFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater's context on each call; contextWrapper is not
        // reused.
        return inflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or it belongs to this activity; a retained fragment
        // reattached elsewhere throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LorsaLioNewMainInjector) generatedComponent())
                    .injectLorsaLioNewMainFragment((LorsaLioNewMainFragment) Casts.unsafeCast(this));
        }
    }
}
