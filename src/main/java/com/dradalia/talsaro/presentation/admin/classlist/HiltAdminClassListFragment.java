/*
 * Base fragment that connects the admin class list fragment to Hilt. Both onAttach overloads make
 * sure a context wrapper exists, then inject the fragment once, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager for
 * this fragment. The component manager is created lazily under a lock and shared through
 * generatedComponent.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAdminClassListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragmentBVM<VB, VM> implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * Created once, on the first onAttach or getContext that reaches ensureContextWrapper, and
     * reused after that.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When false, getContext returns
     * null once the base fragment has lost its context. When true, getContext keeps returning the
     * wrapper.
     */
    public boolean fragmentGetContextFixDisabled;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check, under the lock,
        // keeps racing threads from creating two managers.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Example: after detaching with the flag false, the base context is null and the method
        // returns null, just as a plain fragment would. With the flag true, it falls through and
        // returns the existing wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both values are read through super.getContext(), so this method does not re-enter
            // the wrapping getContext override above.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This flag limits injection to once per fragment, even when both onAttach overloads run
        // or the fragment is attached again.
        if (!injected) {
            injected = true;
            AdminClassListFragmentInjector injector = (AdminClassListFragmentInjector) generatedComponent();
            AdminClassListFragment fragment = (AdminClassListFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectAdminClassListFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context that FragmentComponentManager wraps for this
        // fragment, so views inflated through it get that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = contextWrapper;
        // A repeated attach is allowed only to the same activity that the existing wrapper
        // resolves to. Any other activity makes checkState throw with this message.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AdminClassListFragmentInjector injector = (AdminClassListFragmentInjector) generatedComponent();
            AdminClassListFragment fragment = (AdminClassListFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) injector).injectAdminClassListFragment(fragment);
        }
    }
}
