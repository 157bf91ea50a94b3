/*
 * Base activity that attaches the photo purchase send-link screen to a Hilt activity component.
 * The constructor registers a listener that injects the activity once its context is available.
 * generatedComponent() and onCreate() share one lazily created component manager; onCreate hands
 * the default creation extras to the saved-state holder when that holder is invalid, and onDestroy
 * releases the holder.
 */
package com.dradalia.talsaro.photopurchase;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity3;
import app.databinding.PhotoPurchaseSendLinkBinding;
import com.dradalia.talsaro.presentation.core.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class PhotoPurchaseSendLinkActivityBase extends BaseActivity3<PhotoPurchaseSendLinkBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder stateHolder;

    public PhotoPurchaseSendLinkActivityBase() {
        // The cast requires the concrete subclass to be PhotoPurchaseSendLinkActivity; any other
        // subclass fails here, during construction.
        addOnContextAvailableListener(new SendLinkActivityContextListener((PhotoPurchaseSendLinkActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and componentLock make sure only one
        // ActivityComponentManager is created, even if two threads make the first call at the same
        // time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // stateHolder is assigned only when the application is a GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips clearing it.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.stateHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.stateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
