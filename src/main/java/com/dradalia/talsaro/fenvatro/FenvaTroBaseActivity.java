/*
 * Hilt base class for FenvaTroFakeActivity, built on TemplateAppCompatActivity. It lazily creates
 * and caches an ActivityComponentManager and exposes that manager's generated component. It
 * supplies Hilt's ViewModel factory and registers a context listener that injects fields once. It
 * also manages a SavedStateHandleHolder: onCreate attaches the holder only under a Hilt
 * Application, and onDestroy clears it.
 */
package com.dradalia.talsaro.fenvatro;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class FenvaTroBaseActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked first null check in componentManager see a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Read and set by FenvaTroFakeActivityContextListener so that injection happens once per
     * instance.
     */
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public FenvaTroBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs before any subclass onCreate body; the
        // cast fails unless this is a FenvaTroFakeActivity.
        this.addOnContextAvailableListener(new FenvaTroFakeActivityContextListener(((FenvaTroFakeActivity)this)));
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking.
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Calling this creates the component manager if it does not exist yet, so it is safe to
        // call before onCreate.
        return this.componentManager().generatedComponent();
    }

    @Override  // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels can be created through Hilt, with the default
        // factory kept as the fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the Application is not a Hilt component manager, the holder is left null and
        // onDestroy skips clearing it.
        if(this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Creation extras are set only on an invalid holder; a holder that is already valid is
            // left untouched.
            if(this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is copied to a local and checked for null, because onCreate may never have set
        // it.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if(holder != null) {
            holder.clear();
        }
    }
}
