/*
 * Hilt base for the image and video setting fragment. It creates a FragmentComponentManager on
 * first use, gives the fragment and its inflater a context wrapper bound to that component, and
 * sends default ViewModel creation through Hilt. Whichever onAttach overload runs first injects
 * the fragment, once only, by casting this to ImageVideoSettingFragment. So only that subclass may
 * extend it.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ImageVideoSettingHiltBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Created on the first initContextWrapper call and never replaced afterwards.
     * onAttach(Activity) uses it to detect a change of host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stays false until initContextWrapper runs, so before attachment getContext returns null
     * whenever the host context is null.
     */
    public boolean fragmentContextFixDisabled;

    /**
     * Volatile lets componentManager publish the manager safely without taking the lock on every
     * read.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the lazy creation in componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped before injecting, so neither onAttach overload injects a second time, even after a
     * failure.
     */
    public boolean injected = false;

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // When the fix is disabled and the host context is gone, this falls through and returns
        // the wrapper kept from the earlier attach.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory comes first, and the superclass factory is the fallback it delegates to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Guarded by the null check, so the wrapper and the flag are both taken from the host
        // context of the first attach only.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Only the first attach injects. The flag makes the second overload a no-op.
        if (!injected) {
            injected = true;
            ((ImageVideoSettingFragmentInjector) this.generatedComponent()).injectImageVideoSettingFragment(
                    UnsafeCasts.<ImageVideoSettingFragment>unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries this fragment's wrapper, so inflated views resolve against the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists. The second check, under the
        // lock, keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails when the existing wrapper belongs to another activity, because a retained fragment
        // would otherwise inject against its old host.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ImageVideoSettingFragmentInjector) this.generatedComponent()).injectImageVideoSettingFragment(
                    UnsafeCasts.<ImageVideoSettingFragment>unsafeCast(this));
        }
    }
}
