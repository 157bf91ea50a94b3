/*
 * Base activity for the roll book request screen, bound to RollbookInOutRequestBinding and
 * RollBookRequestViewModel, that carries the Hilt wiring. Its constructor registers
 * RollBookRequestContextListener, which injects members once through generatedComponent. That
 * method and onCreate both go through componentManager, which creates the ActivityComponentManager
 * lazily. onCreate then keeps the manager's saved-state holder, and onDestroy clears it.
 */
package com.dradalia.talsaro.rollbook.qr;

import app.databinding.RollbookInOutRequestBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RollBookRequestActivityBase extends BaseActivity3<RollbookInOutRequestBinding, RollBookRequestViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unsynchronized first check in componentManager never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by RollBookRequestContextListener to limit injection to one run per instance.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RollBookRequestActivityBase() {
        // Requires the runtime class to be RollBookRequestActivity; otherwise the cast throws
        // during construction.
        addOnContextAvailableListener(new RollBookRequestContextListener((RollBookRequestActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check under the lock stops two threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application the holder is never fetched and stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
