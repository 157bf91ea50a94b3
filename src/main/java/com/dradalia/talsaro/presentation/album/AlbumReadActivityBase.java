/*
 * Hilt base for AlbumReadActivity on top of ReadViewPagerBaseActivity. The constructor registers
 * AlbumReadActivityContextListener, which injects members once a context exists, and
 * componentManager lazily builds the activity component. onCreate takes the component's
 * saved-state holder, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.album;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AlbumReadActivityBase extends ReadViewPagerBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null when the application does not implement GeneratedComponentManager, and onDestroy
     * then skips clear().
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * Monitor for componentManager's locked second check; final so every thread locks the same
     * object.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener just before it injects, so a later context callback does not
     * inject twice.
     */
    public boolean injected = false;

    public AlbumReadActivityBase() {
        // The cast assumes the running class is AlbumReadActivity; injection is deferred to the
        // listener.
        AlbumReadActivityContextListener listener = new AlbumReadActivityContextListener((AlbumReadActivity)this);
        this.addOnContextAvailableListener(listener);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        // Holder setup only happens when the application implements GeneratedComponentManager; otherwise the holder
        // stays null.
        boolean hasComponent = application instanceof GeneratedComponentManager;
        if (hasComponent) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder receives the default ViewModel creation extras so the saved-state
            // handles it supplies have them.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field, so only one ActivityComponentManager is
        // ever stored.
        if (this.cachedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }
}
