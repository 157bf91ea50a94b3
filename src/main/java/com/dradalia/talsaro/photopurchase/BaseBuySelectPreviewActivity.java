/*
 * Hilt setup for PhotoPurchaseBuySelectPreviewActivity, generic over the view binding VB, with
 * BaseViewModel as the view model type. A listener added in the constructor injects the activity a
 * single time through generatedComponent once the context is available during super.onCreate.
 * componentManager lazily creates the ActivityComponentManager that supplies both injection and
 * the SavedStateHandleHolder. onCreate prepares the holder and onDestroy clears it.
 */
package com.dradalia.talsaro.photopurchase;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import androidx.viewbinding.ViewBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseBuySelectPreviewActivity<VB extends ViewBinding> extends BaseActivity3<VB, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so reads outside the lock in componentManager see a manager that has finished
     * construction.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    /**
     * Guards injection: BuySelectPreviewContextListener returns early once this is true.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public BaseBuySelectPreviewActivity() {
        // The cast lets only PhotoPurchaseBuySelectPreviewActivity instances be built; any other
        // subclass throws ClassCastException.
        addOnContextAvailableListener(new BuySelectPreviewContextListener((PhotoPurchaseBuySelectPreviewActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The null check runs again inside the synchronized block, so simultaneous first calls
        // share one manager.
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
        // The holder exists only when the Application implements GeneratedComponentManager;
        // otherwise the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder takes the default creation extras so a SavedStateHandle can be
            // built for view models.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not set the holder, so the clear is skipped.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
