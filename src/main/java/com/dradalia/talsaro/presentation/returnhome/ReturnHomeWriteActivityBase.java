/*
 * Base for ReturnHomeWriteActivity that sets up Hilt injection. A context listener added in the
 * constructor injects the activity once. A lazily created ActivityComponentManager supplies the
 * Hilt component and the saved-state holder. onCreate binds that holder when the application is a
 * Hilt component manager, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.returnhome;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ReturnHomeWriteActivityBase extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * The context listener turns this on just before injecting, so repeated context callbacks
     * leave the activity as it is.
     */
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ReturnHomeWriteActivityBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The cast requires every instance to be a ReturnHomeWriteActivity; any other subclass
        // throws ClassCastException while being constructed.
        addOnContextAvailableListener(new ReturnHomeWriteActivityContextListener((ReturnHomeWriteActivity) this));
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
        // When the application is not a Hilt component manager, no holder is bound and the field
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default creation extras so that saved-state view
            // models can be created.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder bound in onCreate; the null check covers the case where onCreate bound
        // none.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the check
        // inside the lock prevents two managers from being built.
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
