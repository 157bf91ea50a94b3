/*
 * Base activity that wires the center unique key screen into Hilt. The constructor registers the
 * context listener that injects the activity. componentManager lazily creates the
 * ActivityComponentManager that generatedComponent and that injection depend on. onCreate and
 * onDestroy manage the saved state handle holder taken from that manager.
 */
package com.dradalia.talsaro.autoattd.authkey;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.CenterUniqueKeyBinding;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedCenterUniqueKeyActivity extends BaseActivity3<CenterUniqueKeyBinding, CenterUniqueKeyViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the unlocked null check in componentManager sees a manager that another
     * thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedCenterUniqueKeyActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The cast requires every concrete subclass to be a CenterUniqueKeyActivity; otherwise
        // construction throws ClassCastException.
        addOnContextAvailableListener(new CenterUniqueKeyContextListener((CenterUniqueKeyActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so view models can be created
        // through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched and stored only when the application is a
        // GeneratedComponentManager. Otherwise the field stays null and onDestroy skips clearing
        // it.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
}
