/*
 * Connects a BaseActivity3 screen, typed to JoinRegisterClassNewBinding2 and BaseViewModel, to
 * Hilt's per-activity component. The constructor registers a JoinRegisterClassNewActivityListener,
 * which injects the activity once its context is available. componentManager lazily builds one
 * ActivityComponentManager that generatedComponent and onCreate share. onCreate pulls the
 * SavedStateHandleHolder from it, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.join;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import app.databinding.JoinRegisterClassNewBinding2;

public abstract class JoinRegisterClassNewActivityBase extends BaseActivity3<JoinRegisterClassNewBinding2, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Assigned once under componentLock; volatile makes the unlocked read in componentManager safe
     * to trust once it is non-null.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    @Nullable
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set by JoinRegisterClassNewActivityListener before it injects, so the activity is injected
     * at most once.
     */
    public boolean injected = false;

    public JoinRegisterClassNewActivityBase() {
        super();
        // The cast means only a JoinRegisterClassNewActivity can be constructed; any other
        // subclass throws ClassCastException here.
        addOnContextAvailableListener(new JoinRegisterClassNewActivityListener((JoinRegisterClassNewActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The holder is only fetched when the application carries a Hilt component; otherwise it
        // stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager manager = componentManager();
            savedStateHandleHolder = manager.getSavedStateHandleHolder();
            // An invalid holder gets this activity's default ViewModel creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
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
        // Two checks around the lock: the first avoids locking once the manager exists, the second
        // prevents duplicate creation under a race.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }
}
