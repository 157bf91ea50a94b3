/*
 * Connects the reader-management activity to Hilt dependency injection, the default ViewModel
 * factory and the saved-state holder across its lifecycle. The constructor registers a listener
 * that injects members once when a context is available. That injection uses the component from
 * componentManager(), which is created on first use and cached. onCreate takes the saved-state
 * holder only when the application exposes a component, and onDestroy clears it only if it was
 * set.
 */
package com.dradalia.talsaro.autoattd.reader;

import app.databinding.ViewDataBindingBase;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AttdManReaderActivityBase extends BaseActivity3<ViewDataBindingBase, AttdManReaderViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless onCreate ran with an application that is a GeneratedComponentManager,
     * hence the null check in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile so the first unlocked check in componentManager() never sees a partly built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Shared with the context listener, which sets it before injecting so that injection happens
     * only once per activity.
     */
    public boolean injected = false;

    public AttdManReaderActivityBase() {
        // The cast requires every concrete instance to be an AttdManReaderActivity; the listener
        // injects as soon as the context becomes available.
        addOnContextAvailableListener(new AttdManReaderContextListener((AttdManReaderActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so Hilt-known ViewModels receive their
        // dependencies and other ViewModels use the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default creation extras, which
            // SavedStateHandle-backed ViewModels need in order to be built.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Cleared so the holder does not outlive this activity instance.
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }
}
