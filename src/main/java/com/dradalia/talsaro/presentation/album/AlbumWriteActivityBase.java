/*
 * Hilt base for AlbumWriteActivity on top of BoardEditActivity. The constructor registers
 * AlbumWriteActivityContextListener to inject members once a context exists, and componentManager
 * lazily builds the activity component. onCreate takes the saved-state holder, onDestroy clears
 * it, and ViewModels come from Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.album;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BoardEditActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AlbumWriteActivityBase extends BoardEditActivity implements GeneratedComponentManagerHolder {
    /**
     * Null when the application does not implement GeneratedComponentManager; otherwise taken in
     * onCreate and cleared in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener before it injects, so injection happens at most once.
     */
    public boolean injected = false;

    public AlbumWriteActivityBase() {
        // The cast assumes the concrete class is AlbumWriteActivity.
        AlbumWriteActivityContextListener listener = new AlbumWriteActivityContextListener((AlbumWriteActivity)this);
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
        // Without an GeneratedComponentManager application the holder stays null.
        boolean hasComponent = application instanceof GeneratedComponentManager;
        if (hasComponent) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                // When the holder is invalid, it is given the default creation extras before any
                // ViewModel asks for a SavedStateHandle.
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
        // Double-checked locking keeps a single ActivityComponentManager even if two threads
        // arrive first together.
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
