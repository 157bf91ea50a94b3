/*
 * Hilt base for MealReadActivity. It registers the context listener that injects the activity,
 * lazily creates one ActivityComponentManager that generatedComponent and componentManager share,
 * sends default ViewModel creation through Hilt's activity factory, and ties the
 * SavedStateHandleHolder to the activity's lifecycle. The listener is added in the constructor, so
 * injection runs as soon as a context becomes available.
 */
package com.dradalia.talsaro.presentation.meal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.MealReadBindingBase;
import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class MealReadBaseActivity extends BaseActivity3<MealReadBindingBase, MealReadViewModel> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Set by MealReadContextListener on its first run; it keeps the activity from being injected
     * twice.
     */
    public boolean injected = false;

    public MealReadBaseActivity() {
        // The cast assumes every instance is a MealReadActivity; any other subclass would throw
        // ClassCastException here.
        addOnContextAvailableListener(new MealReadContextListener((MealReadActivity) this));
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the application is a Hilt component holder. It fetches the holder and, if
        // it reports invalid, gives it this activity's default creation extras so saved-state view
        // models can be built.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is null if onCreate skipped the Hilt branch, for example with a non-Hilt
        // application; short-circuiting then leaves it unassigned.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make concurrent first calls
        // create exactly one manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }
}
