/*
 * Wires a view-binding fragment base into Hilt's fragment component so that a LorsaLioFragment
 * subclass gets its dependencies on attach. componentManager lazily builds one
 * FragmentComponentManager per instance. generatedComponent exposes that manager's component, and
 * both onAttach overloads cast it to inject this fragment, once, behind the injected flag. The
 * context, layout inflater and ViewModel factory are swapped for component-aware versions, and the
 * context wrapper is built once and reused.
 */
package com.dradalia.talsaro.lorsalio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentB;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LorsaLioBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragmentB<VB> implements GeneratedComponentManagerHolder {
    /**
     * componentManager reads this field outside the lock, so volatile is what lets other threads
     * see a manager that another thread has fully built.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new java.lang.Object();
    /**
     * The flag is set before injection runs, so a later onAttach call, from either overload, skips
     * injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;

    public LorsaLioBaseFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first ensureContextWrapper call the flag is still false, so a detached
        // fragment returns null here. If the flag was read as disabled, the stored wrapper is
        // returned even after the host context is gone.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first created, so later changes to the
            // host context never update it.
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;

            LorsaLioFragmentInjector lorsaLioFragmentInjector = (LorsaLioFragmentInjector) generatedComponent();
            // The concrete subclass must be a LorsaLioFragment, because injection treats this as
            // one.
            LorsaLioFragment lorsaLioFragment = UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) lorsaLioFragmentInjector).injectLorsaLioFragment(lorsaLioFragment);
        }
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, so the host's inflater stays as it was while
        // inflation for this fragment uses the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManagerCache;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // A null wrapper means there was no earlier attach, so it counts as the same activity.
        // Otherwise the wrapper's activity must be the one now attaching, or checkState fails with
        // the message below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LorsaLioFragmentInjector lorsaLioFragmentInjector = (LorsaLioFragmentInjector)this.generatedComponent();
            LorsaLioFragment lorsaLioFragment = (LorsaLioFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl)lorsaLioFragmentInjector).injectLorsaLioFragment(lorsaLioFragment);
        }
    }
}
