package com.dradalia.talsaro.ads;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

/**
 * Hilt base of the ad bridge screen (AdSchemeActivity). It registers injection on context
 * availability and manages the saved state holder across the lifecycle.
 */
public abstract class BaseAdActivity<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManagerField;
    public SavedStateHandleHolder savedStateHandle;

    public BaseAdActivity() {
        // Registered in the constructor so injection is in place before subclasses read injected
        // fields in onCreate.
        addOnContextAvailableListener(new AdSchemeContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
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
        // The holder is only fetched when the application is a GeneratedComponentManager. Extras are set
        // only when the holder reports itself invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandle = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null if the application was not a GeneratedComponentManager.
        if (this.savedStateHandle != null) {
            this.savedStateHandle.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManagerField == null) {
            synchronized (this.activityComponentLock) {
                if (this.activityComponentManagerField == null) {
                    this.activityComponentManagerField = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManagerField;
    }

    public final Object activityComponentLock = new Object();
    public boolean injected = false;
}
