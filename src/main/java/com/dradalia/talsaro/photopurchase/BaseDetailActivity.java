/*
 * Hilt setup for PhotoPurchaseDetailActivity, which uses PhotoPurchaseDetailBinding and
 * BaseViewModel with BaseActivity3. The constructor registers a context-available listener that
 * injects the activity once via generatedComponent during super.onCreate. componentManager lazily
 * makes the single ActivityComponentManager behind both injection and the SavedStateHandleHolder.
 * onCreate prepares the holder, and the final onDestroy clears it.
 */
package com.dradalia.talsaro.photopurchase;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import app.databinding.PhotoPurchaseDetailBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseDetailActivity extends BaseActivity3<PhotoPurchaseDetailBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free first read in componentManager observes a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    /**
     * DetailContextListener sets this before injecting, so a later callback is a no-op.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public BaseDetailActivity() {
        // Requires each instance to be a PhotoPurchaseDetailActivity, or construction fails with
        // ClassCastException.
        addOnContextAvailableListener(new DetailContextListener((PhotoPurchaseDetailActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps the manager to one instance even if threads race on the
        // first call.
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
        // Runs only when the Application implements GeneratedComponentManager; otherwise the
        // holder field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is handed the default creation extras so view models can obtain a
            // SavedStateHandle.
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
