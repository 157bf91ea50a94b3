/*
 * Generic base activity for roll book detail screens, parameterised by binding type with
 * RollBookDetailViewModel as its view model, that holds the Hilt wiring. The constructor registers
 * a RollBookDetailInjector to run when the context becomes available. componentManager lazily
 * creates one ActivityComponentManager, which generatedComponent and onCreate both use. View
 * models come from Hilt's activity factory over the default one, and the saved-state holder taken
 * in onCreate is cleared in onDestroy.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RollBookDetailActivityBase<VB extends ViewBinding> extends BaseActivity3<VB, RollBookDetailViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked locking in componentManager, so readers outside the lock see
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Set only in onCreate under a Hilt application; otherwise it stays null, hence the check in
     * onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public RollBookDetailActivityBase() {
        // Construction throws ClassCastException unless this instance is a RollBookDetailActivity.
        addOnContextAvailableListener(new RollBookDetailInjector((RollBookDetailActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The lock plus the second null check keep concurrent callers from building two
            // managers.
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
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder receives the activity's default creation extras before any view
            // model needs them.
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
