/*
 * Hilt setup for PhotoPurchaseHistoryActivity, binding ActivityPhotopurchasehistoyBinding and
 * BaseViewModel into BaseActivity3. A listener registered by the constructor injects the activity
 * through generatedComponent once its context is available during super.onCreate. componentManager
 * creates, on first use, the one ActivityComponentManager that provides injection and the
 * SavedStateHandleHolder. onCreate sets up the holder and the final onDestroy clears it.
 */
package com.dradalia.talsaro.photopurchase;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import app.databinding.ActivityPhotopurchasehistoyBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseHistoryActivity extends BaseActivity3<ActivityPhotopurchasehistoyBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread reading this without the lock sees a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    /**
     * HistoryContextListener returns early when this is true, which limits injection to one pass.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public BaseHistoryActivity() {
        // The cast means only PhotoPurchaseHistoryActivity instances can be created; anything else
        // throws ClassCastException.
        addOnContextAvailableListener(new HistoryContextListener((PhotoPurchaseHistoryActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second null check inside the lock ensures concurrent first callers cannot build two
        // managers.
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
        // Only an Application implementing GeneratedComponentManager yields a holder; otherwise
        // the field remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // When the holder is invalid it receives the default creation extras, so view models
            // can get a SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
