/*
 * Hilt base for AlbumListActivity, built on the upload template activity with the album list
 * binding. The constructor registers a context-available listener that performs member injection,
 * componentManager lazily builds the activity component, and onCreate and onDestroy take and clear
 * the saved-state holder that Hilt ViewModels use. ViewModels are created through Hilt's activity
 * factory layered over the default one.
 */
package com.dradalia.talsaro.presentation.album;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.ActivityAlbumListBinding;

public abstract class AlbumListActivityBase extends UploadTemplateActivityB<ActivityAlbumListBinding> implements GeneratedComponentManagerHolder {
    /**
     * Null unless the application implements GeneratedComponentManager; cleared in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped by AlbumListActivityContextListener before it injects, so injection happens at most
     * once per instance.
     */
    public boolean injected = false;

    public AlbumListActivityBase() {
        // The cast assumes the concrete class is AlbumListActivity; injection waits until a
        // context is available and is not done here.
        AlbumListActivityContextListener listener = new AlbumListActivityContextListener((AlbumListActivity)this);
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
        // The holder is only set up when the application implements GeneratedComponentManager; otherwise the field
        // stays null and onDestroy skips clear().
        boolean hasComponent = application instanceof GeneratedComponentManager;
        if (hasComponent) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default ViewModel creation extras so the
            // SavedStateHandles it supplies have them.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate skipped the setup, so clear() only runs on a holder this activity
        // actually took.
        if (holder != null) {
            holder.clear();
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking with the volatile field, so at most one ActivityComponentManager
        // is created even under concurrent first calls.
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
