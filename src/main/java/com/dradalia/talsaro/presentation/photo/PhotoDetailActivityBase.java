/*
 * Wires Hilt into the photo detail activity. The constructor registers a listener that injects the
 * activity once a context exists. componentManager lazily builds a single ActivityComponentManager
 * under a lock, and onCreate and onDestroy set up and clear the SavedStateHandleHolder.
 * getDefaultViewModelProviderFactory wraps the default factory so that view models come from
 * Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.photo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.viewbinding.ViewBinding;

public abstract class PhotoDetailActivityBase<VB extends ViewBinding> extends BaseActivity3<VB, PhotoDetailViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile to pair with the double check in componentManager, so threads see a fully
     * built manager without locking on every call.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * The context listener sets this flag so that injection runs at most once.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public PhotoDetailActivityBase() {
        // The cast requires the runtime class to be PhotoDetailActivity; any other subclass throws
        // ClassCastException during construction.
        addOnContextAvailableListener(new PhotoDetailActivityContextListener((PhotoDetailActivity) this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is assigned only when the application hosts a Hilt component. If the holder
        // reports itself invalid, it receives the default creation extras so
        // SavedStateHandle-based view models can be built.
        if ((getApplication() instanceof GeneratedComponentManager) && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is copied to a local before the null check. It stays null when onCreate
        // skipped the Hilt branch.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }
}
