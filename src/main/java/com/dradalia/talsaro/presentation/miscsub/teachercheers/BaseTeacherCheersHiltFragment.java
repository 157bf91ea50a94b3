/*
 * Base fragment that wires TeacherCheersFragment into Hilt. It lazily creates a
 * FragmentComponentManager, wraps the host context so lookups go through the fragment's component,
 * and injects the fragment on its first attach. getContext, both onAttach overloads and
 * onGetLayoutInflater all use the wrapped context, which initContextWrapper builds on first call
 * and then reuses. The default view-model factory is routed through Hilt's fragment factory.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import app.inject.Casts;
import app.inject.ComponentManagerOwner;
import app.inject.Preconditions2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseTeacherCheersHiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements ComponentManagerOwner {
    /**
     * Built once, from the base context, in initContextWrapper; getContext returns it from then
     * on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context at the same time the wrapper is built. When false, getContext
     * returns null while the fragment has no base context.
     */
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first does the injection and later
     * attaches skip it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fix is disabled, this check is skipped and the wrapper built earlier is
        // returned even after the base context is gone.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            TeacherCheersFragmentComponent component = (TeacherCheersFragmentComponent) generatedComponent();
            TeacherCheersFragment fragment = (TeacherCheersFragment) Casts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectTeacherCheersFragment(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = contextWrapper;
        // A wrapper already built for a different activity means this instance was reattached to a
        // new host, and the check fails.
        Preconditions2.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            TeacherCheersFragmentComponent component = (TeacherCheersFragmentComponent) generatedComponent();
            TeacherCheersFragment fragment = (TeacherCheersFragment) Casts.unsafeCast(this);
            ((FragmentComponentImpl) component).injectTeacherCheersFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views this fragment inflates resolve
        // through its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field makes the unlocked read valid, and the second
        // check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
