/*
 * Connects a ReportArchiveListActivity to Hilt. The constructor registers a context listener that
 * injects fields once. componentManager() builds the activity component manager on first use, and
 * generatedComponent() reads through it. View models are created through Hilt's activity factory.
 * When the application hosts a Hilt component, onCreate takes the SavedStateHandleHolder and
 * onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.report;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.dradalia.talsaro.archive.ArchiveListActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;

public abstract class ReportArchiveListActivityBase extends ArchiveListActivity implements GeneratedComponentManagerHolder {
    // Created lazily under componentLock by componentManager().
    public volatile ActivityComponentManager cachedComponentManager;

    /**
     * Held only while the first manager is created; after that, the volatile read in
     * componentManager() skips the lock.
     */
    public final Object componentLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public ReportArchiveListActivityBase() {
        super();
        // The cast needs the runtime class to be ReportArchiveListActivity or a subclass of it;
        // any other subclass of this base throws ClassCastException while being constructed.
        this.addOnContextAvailableListener(new ReportArchiveListContextListener((ReportArchiveListActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second check, made under the lock, stops two racing threads from each building a
        // manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a non-Hilt application the holder stays null, and onDestroy then skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            SavedStateHandleHolder holder = savedStateHandleHolder;
            // Only an invalid holder receives the activity's default creation extras; a valid one
            // keeps what it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
