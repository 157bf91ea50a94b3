/*
 * Hilt base for the abroad join-admin screen, typed by that screen's binding. The constructor adds
 * a listener that injects the activity when its context arrives. componentManager builds the
 * component manager on first use, and onCreate attaches the saved-state holder while onDestroy
 * clears it. generatedComponent, the injection listener and onCreate all go through
 * componentManager, so the manager is created by whichever of them runs first.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.JoinAbroadAdminBinding;

public abstract class JoinAbroadAdminActivityBase extends BaseActivity2<JoinAbroadAdminBinding> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager created under the lock is seen fully built by threads that read
     * it without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true by the context listener, which skips injection once it is set.
     */
    public boolean injected = false;

    public JoinAbroadAdminActivityBase() {
        addOnContextAvailableListener(new JoinAbroadAdminContextListener((JoinAbroadAdminActivity) this));
    }

    @Override // GeneratedComponentManagerHolder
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
        // Saved-state setup only happens under an GeneratedComponentManager application; otherwise the holder stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only an invalid holder gets the default creation extras; a valid one keeps what it
            // has.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The outer null check skips locking after the first creation, and the inner check keeps a
        // second thread from replacing the manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
