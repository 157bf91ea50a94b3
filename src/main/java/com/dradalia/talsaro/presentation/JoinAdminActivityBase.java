/*
 * Hilt base for the join-admin screen, typed by its binding. The constructor registers the
 * injecting context listener. componentManager lazily creates the manager that generatedComponent
 * and onCreate rely on. onCreate connects the saved-state holder, and onDestroy clears it if one
 * was set. The first of these to call componentManager creates the shared manager.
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
import app.databinding.JoinAdminBinding;

public abstract class JoinAdminActivityBase extends BaseActivity2<JoinAdminBinding> implements GeneratedComponentManagerHolder {
    /**
     * volatile, paired with the lock below, so the lazily created manager is safely visible across
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection; the context listener checks and sets it.
     */
    public boolean injected = false;

    public JoinAdminActivityBase() {
        addOnContextAvailableListener(new JoinAdminContextListener((JoinAdminActivity) this));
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
        // The holder is only set up under an GeneratedComponentManager application and is otherwise null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Default extras are applied only when the holder reports itself invalid.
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
        // Double-checked creation: at most one manager is ever stored, even when several threads
        // call this at once.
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
