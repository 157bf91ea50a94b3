/*
 * Sets up Hilt injection and saved state for the attendance settings activity. The constructor
 * registers an AttdSettingContextListener, which injects once a context is available by calling
 * generatedComponent(); that call lazily builds the ActivityComponentManager. onCreate takes a
 * SavedStateHandleHolder from the same manager when the application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package com.dradalia.talsaro.autoattd;

import app.databinding.ActivityAttdSettingBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AttdSettingActivityBase extends BaseActivity3<ActivityAttdSettingBinding, AttdSettingViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * AttdSettingContextListener sets this to true before injecting, so injection runs at most
     * once per instance.
     */
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public AttdSettingActivityBase() {
        componentLock = new Object();
        injected = false;
        // The concrete class must be AttdSettingActivity, or this cast throws a ClassCastException
        // during construction.
        addOnContextAvailableListener(new AttdSettingContextListener((AttdSettingActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second null check inside the lock stops two racing threads from each building a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given the default creation extras; a valid holder keeps
            // the extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
