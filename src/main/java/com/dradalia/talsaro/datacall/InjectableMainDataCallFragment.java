/*
 * Base fragment that connects Hilt injection to the main data call screen. On attach it first
 * builds a context wrapper tied to the fragment's component, then injects the fragment once
 * through the generated MainDataCallInjector. The component manager is created lazily under a lock
 * and is shared by generatedComponent and injection. Both onAttach overloads follow the same
 * order: wrapper first, then injection.
 */
package com.dradalia.talsaro.datacall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.fragment.MainBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.Casts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.Preconditions2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableMainDataCallFragment extends MainBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs, and getContext returns it once it is set.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the platform flag when the wrapper is created. When it is false, getContext
     * returns null while the fragment has no base context.
     */
    public boolean fragmentContextFixDisabled;
    /**
     * Declared volatile so the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the first injection so that a second attach, through either overload, skips
     * injecting again.
     */
    public boolean injected = false;

    @Override // inject.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested by this fragment can be built
        // through Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both fields are set together on the first call only, so the fix flag reflects the
            // context that was present when the wrapper was made.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(final Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MainDataCallInjector) generatedComponent()).injectMainDataCallFragment((MainDataCallFragment) Casts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component-aware context, so views inflated for this fragment
        // share the fragment's injection context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // inject.GeneratedComponentManager
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids synchronising once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the same activity the existing wrapper was built on.
        // Otherwise checkState fails with the given message.
        Preconditions2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MainDataCallInjector) generatedComponent()).injectMainDataCallFragment((MainDataCallFragment) Casts.unsafeCast(this));
        }
    }
}
