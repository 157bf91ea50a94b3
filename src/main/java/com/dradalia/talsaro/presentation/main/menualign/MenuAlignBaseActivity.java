/*
 * Adds the dependency-injection plumbing for the menu alignment screen on top of BaseActivity3.
 * The constructor registers a context listener that performs injection once, and the component
 * manager is created lazily and shared by generatedComponent and onCreate. onCreate fetches the
 * saved-state holder only when the application exposes a generated component, and onDestroy clears
 * it, so the holder lives as long as the activity.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import app.databinding.MenuAlignBinding;

public abstract class MenuAlignBaseActivity extends BaseActivity3<MenuAlignBinding, MenuAlignViewModel> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by MenuAlignContextListener so that injection is not repeated when a context becomes
     * available again.
     */
    public boolean injected = false;

    public MenuAlignBaseActivity() {
        // The cast requires every concrete subclass to be MenuAlignActivity; otherwise
        // construction throws ClassCastException.
        addOnContextAvailableListener(new MenuAlignContextListener((MenuAlignActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, and an already valid
            // holder is left untouched.
            if (this.savedStateHandleHolder.isInvalid()) {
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
}
