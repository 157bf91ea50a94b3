/*
 * Connects a fragment to its Dagger Hilt fragment component. A FragmentComponentManager is built
 * lazily on first request, and the host context and the layout inflater are wrapped so they carry
 * that link. The default ViewModel factory is routed through Hilt. On the first onAttach, through
 * either overload, the component injects the fields of FilterSelectChildWithoutClassFragment into
 * this instance, so injected members are usable only after attach. The wrapper, the context-fix
 * flag and the injected flag are each set at most once per instance.
 */
package com.dradalia.talsaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFilterSelectChildFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContextWrapper and never cleared, so it keeps the first host's context
     * after a detach.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // disableGetContextFix starts false and turns true only inside ensureContextWrapper.
        // Before a wrapper exists, a detached fragment therefore always gets null. Once the flag
        // is true, the old wrapper is returned even when super.getContext() is null.
        if (super.getContext() == null && !disableGetContextFix) {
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
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Stops a second injection when both onAttach overloads run for the same attach; the cast
        // requires this object to really be a FilterSelectChildWithoutClassFragment.
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) (FilterSelectChildWithoutClassFragmentInjector) this.generatedComponent()).injectFilterSelectChildWithoutClassFragment(UnsafeCasts.<FilterSelectChildWithoutClassFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reads the wrapper before ensureContextWrapper, so a re-attach is compared with the
        // activity of the first attach; a different activity fails the check with the given
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) (FilterSelectChildWithoutClassFragmentInjector) this.generatedComponent()).injectFilterSelectChildWithoutClassFragment(UnsafeCasts.<FilterSelectChildWithoutClassFragment>unsafeCast(this));
        }
    }
}
