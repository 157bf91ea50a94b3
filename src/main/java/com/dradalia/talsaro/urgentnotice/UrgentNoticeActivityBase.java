/*
 * Connects the urgent-notice activity to Hilt. The constructor registers a listener that injects
 * the activity once a context exists. componentManager lazily builds one shared
 * ActivityComponentManager that supplies the generated component. View models come from a
 * Hilt-aware factory. onCreate takes a saved-state holder from the manager when the application
 * provides components, and onDestroy clears that holder.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import app.databinding.UrgentNoticeBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UrgentNoticeActivityBase extends BaseActivity3<UrgentNoticeBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager shows other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Set and read by UrgentNoticeActivityContextListener so that injection runs at most once per
     * instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public UrgentNoticeActivityBase() {
        // The cast requires every concrete subclass to be UrgentNoticeActivity. Any other subclass
        // fails here with ClassCastException during construction.
        addOnContextAvailableListener(new UrgentNoticeActivityContextListener((UrgentNoticeActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this activity can
        // receive dependencies from Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock after the first creation, and the
        // inner check under the lock stops two racing threads from each building a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application implementing ComponentProvider gets a holder. Otherwise the field
        // stays null and onDestroy skips clearing.
        if (getApplication() instanceof ComponentProvider) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // A holder reported invalid is given this activity's default creation extras before
            // any view model reads saved state.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder, so this check keeps onDestroy from throwing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
