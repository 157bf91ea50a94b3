/*
 * Adds Hilt wiring to the document conversion activity that extends it. Construction registers a
 * context listener that performs injection, and the generated component comes from an activity
 * component manager created lazily under a lock. onCreate fetches the saved-state handle holder
 * when the application is a ComponentProvider and gives it view model creation extras if the
 * holder is invalid. onDestroy clears that holder.
 */
package com.dradalia.talsaro.docToView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject.ComponentProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.DocumentToImagesBinding;

public abstract class HiltDocumentConvertViewActivityBase extends BaseActivity2<DocumentToImagesBinding> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManagerField;
    public SavedStateHandleHolder savedStateHandle;

    public HiltDocumentConvertViewActivityBase() {
        // The cast requires the instance to be a DocumentConvertViewActivity; registering here
        // means injection is ready before the first context-available callback fires.
        addOnContextAvailableListener(new DocumentConvertViewContextListener((DocumentConvertViewActivity) this));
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
        // The holder is fetched and stored only when the application is a ComponentProvider;
        // otherwise savedStateHandle stays null and onDestroy skips the clear.
        if ((getApplication() instanceof ComponentProvider) && (this.savedStateHandle = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandle;
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandle;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManagerField == null) {
            // activityComponentLock is declared at the end of the class, but as a field
            // initializer it is set before the constructor body runs, so it is never null here.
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
