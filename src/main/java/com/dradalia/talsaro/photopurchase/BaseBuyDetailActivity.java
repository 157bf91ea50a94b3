/*
 * Hilt setup for PhotoPurchaseBuyDetailActivity, which binds ActivityBindingBase and
 * PhotoPurchaseBuyDetailViewModel to BaseActivity3. The constructor registers a listener that
 * injects the activity through generatedComponent when its context becomes available during
 * super.onCreate. componentManager lazily creates the one ActivityComponentManager that both
 * injection and the SavedStateHandleHolder come from. onCreate prepares that holder and onDestroy
 * clears it.
 */
package com.dradalia.talsaro.photopurchase;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import app.databinding.ActivityBindingBase;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseBuyDetailActivity extends BaseActivity3<ActivityBindingBase, PhotoPurchaseBuyDetailViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    /**
     * BuyDetailContextListener sets this before injecting, so a repeated context-available
     * callback does nothing.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public BaseBuyDetailActivity() {
        // The cast requires every instance to be a PhotoPurchaseBuyDetailActivity; any other
        // subclass throws ClassCastException here.
        addOnContextAvailableListener(new BuyDetailContextListener((PhotoPurchaseBuyDetailActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on lock builds at most one manager, even when several threads
        // make the first call together.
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
        // Only an Application implementing GeneratedComponentManager supplies a holder; otherwise
        // the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder receives the default creation extras, so view models can get a
            // SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when onCreate skipped the holder setup.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
