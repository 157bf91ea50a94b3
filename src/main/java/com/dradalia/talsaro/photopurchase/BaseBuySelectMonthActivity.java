/*
 * Hilt setup for PhotoPurchaseBuySelectMonthActivity, pairing PhotoPurchaseSelectMonthBinding with
 * BaseViewModel in BaseActivity3. The constructor adds a listener that, during super.onCreate,
 * injects the activity once via generatedComponent. componentManager creates the one
 * ActivityComponentManager on first use, and that manager serves both injection and the
 * SavedStateHandleHolder. onCreate sets up the holder; onDestroy releases it.
 */
package com.dradalia.talsaro.photopurchase;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import app.databinding.PhotoPurchaseSelectMonthBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseBuySelectMonthActivity extends BaseActivity3<PhotoPurchaseSelectMonthBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the first null test in componentManager, done without the lock, reads a safely
     * published manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    /**
     * BuySelectMonthContextListener checks and sets this flag so repeated callbacks do not inject
     * again.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public BaseBuySelectMonthActivity() {
        // Every instance must be a PhotoPurchaseBuySelectMonthActivity, or this cast throws
        // ClassCastException.
        addOnContextAvailableListener(new BuySelectMonthContextListener((PhotoPurchaseBuySelectMonthActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the manager is created at most once even under concurrent first
        // calls.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only applies when the Application implements GeneratedComponentManager; otherwise
        // savedStateHandleHolder remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // When the holder is invalid it is given the default creation extras, so view models
            // can receive a SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check guards the case where onCreate never assigned the holder.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
