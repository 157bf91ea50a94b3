/*
 * Hilt base for the album archive list fragment: it lazily builds a FragmentComponentManager,
 * wraps the host context with Hilt's fragment context wrapper, and injects the concrete
 * AlbumArchiveFragment once. Both onAttach overloads create the wrapper first and then inject,
 * guarded by the shared injected flag, so whichever runs first does the work. getContext and
 * onGetLayoutInflater hand out wrappers tied to this fragment instead of the raw context.
 * ViewModels come from Hilt's fragment factory, which is layered over the superclass factory.
 */
package com.dradalia.talsaro.presentation.album;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.FragmentComponentImpl;
import com.dradalia.talsaro.archive.ArchiveListFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AlbumArchiveListFragmentBase extends ArchiveListFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the attached context and returned by every later
     * getContext call; null until the first attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the attached context in initContextWrapper; when true, getContext still hands out
     * the wrapper after super.getContext() has gone null.
     */
    public boolean contextFixDisabled;
    /**
     * Built lazily in componentManager; volatile so the unlocked first null check sees a manager
     * published by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so the second onAttach overload, or a repeated attach, does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless the context fix is disabled; otherwise the
        // wrapper is created if needed and returned in place of the raw context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used first, with the superclass default factory passed in as
        // its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext returns it from this point on.
        this.initContextWrapper();
        // One-time injection; the casts assume the component implements
        // AlbumArchiveListFragmentInjector and that this instance is really an
        // AlbumArchiveFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentImpl) (AlbumArchiveListFragmentInjector) this.generatedComponent()).injectAlbumArchiveListFragment((AlbumArchiveFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get a context wrapper bound to this fragment
        // as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Runs only once: after the first call the wrapper and the flag stay fixed, even across
        // later attaches.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test under the lock stops two threads from each creating one.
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
        // A first attach (wrapper null) always passes; a later attach to a different activity
        // fails here, because the cached wrapper and injected members still belong to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponentImpl) (AlbumArchiveListFragmentInjector) this.generatedComponent()).injectAlbumArchiveListFragment((AlbumArchiveFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
