/*
 * Connects the body-temperature record activity to Hilt dependency injection. The constructor
 * registers a listener that injects fields once a context exists, and componentManager lazily
 * builds the ActivityComponentManager that supplies the injector. The view-model factory is
 * wrapped so Hilt can create view models. onCreate links a SavedStateHandleHolder from the
 * component manager when the application holds a Hilt component, and onDestroy clears that holder.
 */
package com.dradalia.talsaro.body.temperature.record;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseBodyTemperatureRecordActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity3<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager makes a fully built manager
     * visible to other threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set by RecordActivityContextListener so that injection runs at most once, even if the
     * context-available callback fires again.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public BaseBodyTemperatureRecordActivity() {
        // Injection is left to the context-available callback rather than done here in the
        // constructor.
        addOnContextAvailableListener(new RecordActivityContextListener((BodyTemperatureRecordActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists, and the locked check stops
        // two threads from each building one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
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
        // The saved-state holder is fetched only for applications that hold a component; otherwise
        // the field stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default creation extras, so view models
            // built through it can reach their saved state.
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
