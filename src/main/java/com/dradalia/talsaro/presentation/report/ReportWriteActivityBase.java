/*
 * Connects ReportWriteActivity, an editing screen built on BoardEditActivity, to Hilt. The
 * constructor registers a listener that injects fields once a context exists, and componentManager
 * lazily builds one ActivityComponentManager that injection and view-model creation use. onCreate
 * and onDestroy set up and release the saved-state holder for Hilt view models. Because the
 * constructor casts this to ReportWriteActivity, only that class can extend it without failing.
 */
package com.dradalia.talsaro.presentation.report;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BoardEditActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ReportWriteActivityBase extends BoardEditActivity implements GeneratedComponentManagerHolder {

    public ReportWriteActivityBase() {
        // Registered during construction so the listener is in place before the context becomes
        // available during creation.
        this.addOnContextAvailableListener(new ReportWriteActivityContextListener((ReportWriteActivity) this));
    }

    /**
     * volatile plus the second null check under componentLock lets componentManager read without
     * locking while creating only one manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set by ReportWriteActivityContextListener before it injects, so the injection runs only
     * once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build this activity's view models, with the
        // superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs only when the application holds a Hilt component; otherwise the holder stays
        // null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the activity's default creation extras so that
            // saved-state handles can be made for its view models.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the read activity's version, this override is not final, so subclasses that
        // override it must call super to keep this cleanup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
