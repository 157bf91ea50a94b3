/*
 * Hilt setup shared by PhotoPurchaseBuySelectChildActivity, generic over its view binding VB, with
 * the view model type fixed to BaseViewModel. A context-available listener registered in the
 * constructor injects the activity once through generatedComponent, and it runs during
 * super.onCreate. componentManager lazily builds the single ActivityComponentManager that
 * injection and the SavedStateHandleHolder both depend on. onCreate readies the holder and the
 * final onDestroy clears it.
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

public abstract class BaseBuySelectChildActivity<VB extends ViewBinding> extends BaseActivity3<VB, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock still sees a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    /**
     * Flipped to true by BuySelectChildContextListener before injection, which keeps injection to
     * a single run.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public BaseBuySelectChildActivity() {
        // Casting this means only PhotoPurchaseBuySelectChildActivity instances can be
        // constructed; others fail with ClassCastException.
        addOnContextAvailableListener(new BuySelectChildContextListener((PhotoPurchaseBuySelectChildActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The check is repeated inside the lock so two racing first calls cannot create two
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
        // Skipped unless the Application implements GeneratedComponentManager, which leaves
        // savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given the default creation extras so a SavedStateHandle can be
            // built for view models.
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
