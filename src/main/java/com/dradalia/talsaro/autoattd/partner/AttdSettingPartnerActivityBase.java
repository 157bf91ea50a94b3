/*
 * Ties the partner-setting activity into Hilt dependency injection, the default ViewModel factory
 * and the saved-state holder across the activity lifecycle. The constructor registers a listener
 * that injects members once, as soon as a context is available. That injection uses the component
 * from componentManager(), which is built on first use and then reused. onCreate fetches the
 * saved-state holder only when the application exposes a component, and onDestroy clears the
 * holder only if onCreate set it.
 */
package com.dradalia.talsaro.autoattd.partner;

import app.databinding.ActivityAttdSettingPartnerBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class AttdSettingPartnerActivityBase extends BaseActivity3<ActivityAttdSettingPartnerBinding, AttdSettingPartnerViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Set in onCreate only when the application is a GeneratedComponentManager; otherwise it stays
     * null, which is why onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile so that the unlocked null check in componentManager() sees an instance fully built
     * by another thread.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Read and set by the context listener, so a later context-available callback finds it true
     * and skips injecting again.
     */
    public boolean injected = false;

    public AttdSettingPartnerActivityBase() {
        // The cast means every concrete instance must be an AttdSettingPartnerActivity;
        // registering here makes injection happen when the context first becomes available.
        addOnContextAvailableListener(new AttdSettingPartnerContextListener((AttdSettingPartnerActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory in Hilt's activity factory, so ViewModels that Hilt
        // knows get their injected dependencies and the rest fall back to the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras, so ViewModels
            // backed by a SavedStateHandle can be created from it.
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
            // Cleared at destroy so the holder is not kept past this activity instance.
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
