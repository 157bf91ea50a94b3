/*
 * Connects a MainBaseFragment subclass to Hilt's fragment component so that MainLorsaLioFragment
 * is injected on attach. It follows the same steps as LorsaLioBaseFragment: a lazily built,
 * lock-guarded FragmentComponentManager, a context wrapper created at first need, a wrapped
 * inflater and ViewModel factory, and one-time injection behind the injected flag. Unlike that
 * class, it takes no view-binding type parameter. Subclasses must be MainLorsaLioFragment, because
 * injection casts this to that type.
 */
package com.dradalia.talsaro.lorsalio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.fragment.MainBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainLorsaLioBaseFragment extends MainBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked null check in componentManager see a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * This stays false until ensureContextWrapper first runs, and its value decides whether
     * getContext may return null while the fragment is detached.
     */
    public boolean fragmentGetContextFixDisabled;

    public MainLorsaLioBaseFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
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
        // The null check means the two attach paths and getContext all build the wrapper only
        // once.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before the component is fetched, so if the cast or the injection
            // throws, a later attach does not retry.
            injected = true;

            // Cast fails if the generated component does not implement
            // MainLorsaLioFragmentInjector.
            MainLorsaLioFragmentInjector mainLorsaLioFragmentInjector = (MainLorsaLioFragmentInjector) generatedComponent();
            MainLorsaLioFragment mainLorsaLioFragment = UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) mainLorsaLioFragmentInjector).injectMainLorsaLioFragment(mainLorsaLioFragment);
        }
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            // Only a thread that sees null takes the lock, and the second check inside stops two
            // threads from each creating a manager.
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
        // For example, a fragment attached to one activity and then to another finds a wrapper
        // whose activity differs, so sameActivity is false and checkState fails.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MainLorsaLioFragmentInjector mainLorsaLioFragmentInjector = (MainLorsaLioFragmentInjector) this.generatedComponent();
            MainLorsaLioFragment mainLorsaLioFragment = (MainLorsaLioFragment) UnsafeCasts.unsafeCast(this);
            ((FragmentComponentImpl) mainLorsaLioFragmentInjector).injectMainLorsaLioFragment(mainLorsaLioFragment);
        }
    }
}
