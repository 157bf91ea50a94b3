/*
 * Links a web-view fragment (a KWebFragment subclass) to its Dagger Hilt fragment component so
 * that MainBenefitFragment is injected on first attach. A lazily created FragmentComponentManager
 * supplies the component. Context and inflater wrappers carry the fragment link, and the ViewModel
 * factory goes through Hilt. The two onAttach overloads share the injected flag, so members are
 * injected once. The activity-mismatch check guards only the Activity overload.
 */
package com.dradalia.talsaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.webview.KWebFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMainBenefitFragment extends KWebFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    /**
     * Stays false until the first ensureContextWrapper call reads it from the host context.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so the injector is called at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returning null here matches a detached fragment's plain behaviour; once the fix flag is
        // true, callers keep receiving the wrapper instead.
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
        // Only the first call with a null wrapper builds it and reads the flag; later calls do
        // nothing even if the host context has changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Marks injection as done first, then casts the component to the MainBenefitFragment
        // injector; this object must be a MainBenefitFragment.
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) (MainBenefitFragmentInjector) this.generatedComponent()).injectMainBenefitFragment(UnsafeCasts.<MainBenefitFragment>unsafeCast(this));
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
            // The lock object is final and per instance, so only threads working on the same
            // fragment contend for it.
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
        // Compares the activity behind the first wrapper with the new one; the check passes when
        // no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) (MainBenefitFragmentInjector) this.generatedComponent()).injectMainBenefitFragment(UnsafeCasts.<MainBenefitFragment>unsafeCast(this));
        }
    }
}
