/*
 * Generic Hilt base for AlbumReadFragment, keeping the view binding and ViewModel type parameters
 * of ReadViewPagerBaseFragment. It lazily builds a FragmentComponentManager, wraps the attached
 * context with Hilt's fragment context wrapper, and injects the fragment once. Both onAttach
 * overloads build the wrapper before injecting and share the injected flag, so only the first one
 * to run injects. getContext and the layout inflater return wrappers tied to this fragment, and
 * ViewModels come from Hilt's fragment factory over the superclass factory.
 */
package com.dradalia.talsaro.presentation.album;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AlbumReadFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends ReadViewPagerBaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach by initContextWrapper and reused afterwards; onAttach(Activity)
     * compares its activity against each new attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the attached context; when true, getContext keeps returning the wrapper after the
     * fragment has lost its context.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so injection runs only once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the context fix is disabled; otherwise the wrapper is
        // returned in place of the raw context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's fragment factory over the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built before injecting, so getContext returns the wrapper from here on.
        this.initContextWrapper();
        // The casts assume the component implements AlbumReadFragmentInjector and that this
        // instance is really an AlbumReadFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentImpl) (AlbumReadFragmentInjector) this.generatedComponent()).injectAlbumReadFragment((AlbumReadFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the clone uses a context wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call takes effect; the wrapper and flag stay fixed after that.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: no lock once the manager exists, and the check under the lock
        // prevents a second manager.
        if (this.cachedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on a first attach; a re-attach to a different activity fails, because the cached
        // wrapper and injected members still belong to the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentImpl) (AlbumReadFragmentInjector) this.generatedComponent()).injectAlbumReadFragment((AlbumReadFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
