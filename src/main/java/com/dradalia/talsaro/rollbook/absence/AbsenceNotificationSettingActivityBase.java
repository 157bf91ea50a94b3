/*
 * Base activity for the absence notification setting screen, typed to its binding and
 * AbsenceNotificationSettingViewModel, that carries the Hilt wiring. The constructor registers a
 * context listener that performs member injection once. componentManager lazily builds the one
 * ActivityComponentManager that both generatedComponent and onCreate use. View models come from
 * Hilt's activity factory layered over the default one. onCreate fetches the saved-state holder
 * from the manager, and onDestroy clears it.
 */
package com.dradalia.talsaro.rollbook.absence;

import app.databinding.AbsenceNotificationSettingBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AbsenceNotificationSettingActivityBase extends BaseActivity3<AbsenceNotificationSettingBinding, AbsenceNotificationSettingViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener before it injects, so injection happens once per instance.
     */
    public boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public AbsenceNotificationSettingActivityBase() {
        // The cast requires the runtime class to be AbsenceNotificationSettingActivity; any other
        // subclass throws ClassCastException during construction.
        addOnContextAvailableListener(new AbsenceNotificationSettingContextListener((AbsenceNotificationSettingActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Rechecking under the lock stops two racing threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the activity's default creation extras; a valid one is
            // left as is.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
