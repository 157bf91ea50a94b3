/*
 * Hilt plumbing for a view-pager read fragment. It wraps the fragment's context and inflater so
 * that code using them can reach the fragment's component, and it injects the fragment once. Both
 * onAttach overloads build the wrapper first and then call inject, which casts the component to
 * MedicationReadFragmentInjector. The component manager is created lazily under a lock and shared
 * by generatedComponent, and the injected flag makes a second attach skip injection.
 */
package com.dradalia.talsaro.presentation.medication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;

public abstract class MedicationReadFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the base context. Once set, it is what getContext
     * returns.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext skips the
     * detached check and returns the stored wrapper.
     */
    public boolean contextWrapperFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns null
        // instead of the old wrapper.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels obtained for this fragment are created through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the Hilt context wrapper once and reads the getContext fix flag.
     */
    public final void initContextWrapper() {
        // The null check means the wrapper and the flag are set only once per fragment instance,
        // even when onAttach runs more than once.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile read lets the fast path skip the lock, and the
        // second check under componentLock stops two threads from each creating a manager.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to a different activity, because the stored wrapper would still point
        // at the first one. A first attach, with the wrapper still null, always passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper, so views inflated by this fragment get a
        // context that can reach the fragment's component.
        inflater = inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    protected void inject() {
        // Both onAttach overloads call inject, and this flag lets only the first call reach the
        // component.
        if (!injected) {
            injected = true;
            ((MedicationReadFragmentInjector) this.generatedComponent())
                    .injectMedicationReadFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
