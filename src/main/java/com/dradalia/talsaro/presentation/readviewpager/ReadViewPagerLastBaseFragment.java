/*
 * Hilt base for ReadViewPagerLastFragment, matching the first-page base but injecting through
 * PagerListInjector.injectPagerLoadingPrevPostFragment. It wraps the host context for Hilt,
 * creates the fragment component on first use, and injects once on the first attach. getContext
 * and onGetLayoutInflater expose the wrapped context, and the default view model factory goes
 * through Hilt's fragment factory.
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

public abstract class ReadViewPagerLastBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from the host context and kept; getContext returns it instead of the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix; when true, getContext keeps handing out the wrapper even
     * once the host context is null.
     */
    public boolean contextWrapperInjected;
    /**
     * Volatile so the double-checked lock in componentManager hands other threads a completely
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * One attach can call both onAttach overloads, as the Context version reaches the Activity
     * version through super, so this flag keeps injection to a single pass.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because this class's getContext calls ensureContextWrapper and
            // would loop forever.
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
            // Double-checked locking: the unlocked read avoids the lock once a manager exists, and
            // the inner check keeps two threads from each creating one.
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
        // Without a host context, null is returned unless the stored flag is set, in which case
        // the wrapper already built is returned.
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
        // The inflater is cloned over a wrapped context so views inflated for this fragment get
        // the Hilt-aware context as well.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // Set before injecting, so the nested onAttach call during this attach sees true and
            // does not inject again.
            this.injected = true;
            ((FragmentComponentImpl) (PagerListInjector) generatedComponent()).injectPagerLoadingPrevPostFragment((ReadViewPagerLastFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching to another activity than the one the wrapper was made for fails here, since
        // that wrapper still refers to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentImpl) (PagerListInjector) generatedComponent()).injectPagerLoadingPrevPostFragment((ReadViewPagerLastFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
