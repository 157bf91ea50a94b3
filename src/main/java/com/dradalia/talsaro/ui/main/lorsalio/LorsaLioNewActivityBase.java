/*
 * Hilt-style base for LorsaLioNewActivity that lazily builds one ActivityComponentManager, injects
 * the activity once when its context becomes available, and routes default ViewModel creation
 * through Hilt's activity factory. onCreate fetches the manager's saved-state holder and gives it
 * the default creation extras, and onDestroy clears it. Both steps go through the field
 * savedStateHandleHolder, which stays null when the application is not a ComponentProvider.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.ActivityDefaultBinding;

/**
 * Activity base that owns the component manager and the saved-state holder. The constructor casts
 * this to LorsaLioNewActivity, so only that class may extend it.
 */
public abstract class LorsaLioNewActivityBase extends BaseActivity2<ActivityDefaultBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Set before injecting, so the listener injects at most once per instance.
     */
    public boolean injected = false;


    public LorsaLioNewActivityBase() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((LorsaLioNewActivityInjector) generatedComponent()).injectLorsaLioNewActivity((LorsaLioNewActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a ComponentProvider application the holder is never fetched, so onDestroy sees
        // null and skips clear().
        if (getApplication() instanceof ComponentProvider) {
            // Give the holder the default creation extras if it has none yet.
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()){
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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


    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager is built; the second check inside the
        // lock stops two threads from both creating one.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }
}
