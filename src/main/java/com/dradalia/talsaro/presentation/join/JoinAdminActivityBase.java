/*
 * Connects a BaseActivity3 screen to Hilt's per-activity component. The constructor registers a
 * JoinAdminNewActivityContextListener for this activity. generatedComponent and componentManager
 * lazily create a single ActivityComponentManager, and getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's activity factory. onCreate takes the SavedStateHandleHolder
 * from that manager and onDestroy clears it.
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
import androidx.viewbinding.ViewBinding;

public abstract class JoinAdminActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity3<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentLock; volatile lets the unlocked read in componentManager see a
     * fully built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    @Nullable
    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public JoinAdminActivityBase() {
        super();
        // Because of the cast, construction succeeds only for a JoinAdminNewActivity instance; any
        // other subclass throws ClassCastException here.
        addOnContextAvailableListener(new JoinAdminNewActivityContextListener((JoinAdminNewActivity) this));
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
        // Without a Hilt application component the holder stays null, and onDestroy checks for
        // that before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager manager = componentManager();
            savedStateHandleHolder = manager.getSavedStateHandleHolder();
            // An invalid holder is refilled with this activity's default ViewModel creation
            // extras.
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
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating a manager.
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
