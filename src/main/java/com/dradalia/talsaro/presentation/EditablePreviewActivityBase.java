/*
 * Base activity for EditablePreviewActivity, bound to the editable preview layout, that wires Hilt
 * injection. The constructor registers a listener that injects the activity once its context is
 * available. componentManager lazily creates a single ActivityComponentManager, and
 * generatedComponent delegates to it. onCreate takes the saved-state handle holder and seeds it
 * with the default creation extras when it is invalid, and onDestroy clears that holder.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.ActivityEditablePreviewBinding;

/**
 * Hilt entry-point base of {@link EditablePreviewActivity}; the activity is injected once its context is available.
 */
public abstract class EditablePreviewActivityBase extends BaseActivity2<ActivityEditablePreviewBinding> implements GeneratedComponentManagerHolder {

    // Generated component holder
    public volatile ActivityComponentManager componentInstance;

    /**
     * Lock for the first construction of componentInstance. The volatile field lets the outer
     * check skip locking once the manager exists.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped to true by the context listener just before injection, which keeps injection to a
     * single run per activity.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHolder;

    public EditablePreviewActivityBase() {
        // Casting this to EditablePreviewActivity means any other concrete subclass fails with
        // ClassCastException during construction.
        addOnContextAvailableListener(new EditablePreviewContextListener((EditablePreviewActivity) this));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only under a component-managing application. Otherwise
        // savedStateHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHolder = holder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentInstance == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that concurrent first callers end up sharing one
                // manager.
                if (componentInstance == null) {
                    componentInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentInstance;
    }
}
