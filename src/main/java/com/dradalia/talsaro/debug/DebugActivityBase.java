/*
 * Hilt base for DebugActivity, bound to DebugActivityBinding. A context-available listener
 * registered at construction performs injection, and the ActivityComponentManager is built lazily
 * and shared by generatedComponent and onCreate. onCreate takes the manager's saved-state holder
 * and onDestroy releases it, while view models come from a factory that Hilt wraps around the
 * default one.
 */
package com.dradalia.talsaro.debug;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.DebugActivityBinding;

public abstract class DebugActivityBase extends BaseActivity2<DebugActivityBinding> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DebugActivityBase() {
        // Casting this to DebugActivity means only that subclass can be built; the listener fires
        // within super.onCreate, so injected fields are set once that call returns.
        this.addOnContextAvailableListener(new DebugContextListener((DebugActivity)this));
    }

    /**
     * Returns the generated component.
     */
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
        // Skipped when the application is not a Hilt component holder, which leaves the field
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets the default creation extras; a valid one keeps the
            // extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is read into a local once, and the holder is cleared only if onCreate set it.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Returns the component manager.
     *
     * @return a reference to the component manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // The field is checked without the lock first, and the volatile write makes a manager
        // built under the lock visible to other threads.
        if (generatedComponentManager == null) {
             synchronized (componentLock) {
                 if (generatedComponentManager == null) {
                     generatedComponentManager = new ActivityComponentManager(this);
                 }
             }
         }
         return generatedComponentManager;
    }
}
