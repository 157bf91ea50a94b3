/*
 * Hilt base for ReadViewPagerFirstFragment: it wraps the host context so Hilt bindings resolve,
 * builds the fragment component lazily, and injects members once on first attach. Attaching
 * ensures the wrapper exists and then calls injectPagerLoadingAfterPostFragment on the generated
 * component. getContext and onGetLayoutInflater hand out the wrapped context, and the default view
 * model factory is routed through Hilt's fragment factory.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReadViewPagerFirstBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context and then reused; getContext returns it in place of the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the host context has become null.
     */
    public boolean contextWrapperInjected;
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Both onAttach overloads can run for one attach, since the Context version reaches the
     * Activity version through super, so this flag limits injection to one pass.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads super.getContext because this class's own getContext calls
            // ensureContextWrapper and would recurse without end.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            // Double-checked locking: the unlocked read skips the lock once a manager exists, and
            // the second check stops two threads from each building one.
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context, null is returned unless the flag recorded earlier is set, in which
        // case the existing wrapper is handed back.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapped context so views inflated for this fragment also
        // see the Hilt-aware context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, so the nested onAttach call made during this
            // attach finds it true and skips a second injection.
            this.injected = true;
            ((FragmentComponentImpl) (PagerReadInjector) generatedComponent()).injectPagerLoadingAfterPostFragment((ReadViewPagerFirstFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching to a different activity than the wrapper was built for fails here, since that
        // wrapper would point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentImpl) (PagerReadInjector) generatedComponent()).injectPagerLoadingAfterPostFragment((ReadViewPagerFirstFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
