/*
 * Serves as the Hilt base of the album archive list activity: the constructor registers a context
 * listener that injects members, componentManager() lazily builds the ActivityComponentManager
 * that the rest reads, view models are created through Hilt's activity factory, and a
 * SavedStateHandleHolder is prepared in onCreate and cleared in onDestroy.
 */
package com.dradalia.talsaro.presentation.album;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.archive.ArchiveListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AlbumArchiveListActivityBase extends ArchiveListActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first read in componentManager() sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandle;

    public AlbumArchiveListActivityBase() {
        // The cast means every instance must be an AlbumArchiveListActivity; any other subclass
        // throws ClassCastException when constructed.
        addOnContextAvailableListener(new AlbumArchiveListActivityContextListener((AlbumArchiveListActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only applications that hold a Hilt component get a holder; otherwise savedStateHandle
        // stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandle = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default creation extras so that it can
            // serve SavedStateHandle-backed view models.
            if (this.savedStateHandle.isInvalid()) {
                this.savedStateHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandle;
        if (holder != null) {
            holder.clear();
        }
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
