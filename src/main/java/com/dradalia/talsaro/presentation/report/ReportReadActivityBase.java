/*
 * Connects ReportReadActivity to Hilt. The constructor registers a listener that injects fields
 * once a context exists, and componentManager lazily builds one ActivityComponentManager that both
 * injection and view-model creation use. onCreate and onDestroy set up and release the saved-state
 * holder that backs Hilt view models. Because the constructor casts this to ReportReadActivity,
 * only that class can extend it without failing.
 */
package com.dradalia.talsaro.presentation.report;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ReportReadActivityBase extends ReadViewPagerBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile plus the second null check inside the lock lets componentManager read the field
     * without locking while still creating only one manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set by ReportReadActivityContextListener just before it injects, so the injection runs only
     * once.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ReportReadActivityBase() {
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available during creation.
        this.addOnContextAvailableListener(new ReportReadActivityContextListener((ReportReadActivity) this));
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
        // Wraps the default factory so view models requested from this activity can be built by
        // Hilt, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }



    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs only when the application holds a Hilt component; otherwise
        // savedStateHandleHolder stays null, and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default creation extras so that
            // saved-state handles can be created for its view models.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Releases the holder when the activity is destroyed; the null check covers the case
            // where onCreate never set it.
            savedStateHandleHolder.clear();
        }
    }
}
