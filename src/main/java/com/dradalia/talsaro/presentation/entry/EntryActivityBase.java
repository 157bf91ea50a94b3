/*
 * Hooks the entry activity into Hilt. The constructor registers a listener that injects the
 * activity once its context exists. componentManager lazily builds the one
 * ActivityComponentManager that both injection and generatedComponent use. onCreate and onDestroy
 * set up and clear the saved-state holder that Hilt view models read.
 */
package com.dradalia.talsaro.presentation.entry;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityEntryBinding;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class EntryActivityBase extends BaseActivity3<ActivityEntryBinding, EntryViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by EntryActivityContextListener just before it injects, so a repeated context callback
     * never injects twice.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public EntryActivityBase() {
        // Registered in the constructor so injection happens inside the first onCreate; the cast
        // means every instance must be an EntryActivity.
        addOnContextAvailableListener(new EntryActivityContextListener((EntryActivity)this));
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
        Application application = this.getApplication();
        // The holder is fetched only when the application hosts a Hilt component; otherwise it
        // stays null.
        if (application instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are written only while the holder reports itself invalid, so a valid holder
            // keeps its current extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when the application is not an GeneratedComponentManager, because onCreate then never assigns
        // it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: after creation the first check skips the lock, and the second
        // check under componentLock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
