/*
 * Gives the Talsaro children screen its Hilt wiring, using TalsaroChildrenBinding and a
 * BaseViewModel. The constructor registers a listener that injects members once a context exists.
 * componentManager lazily creates the one ActivityComponentManager used by both injection and
 * saved state. onCreate takes the SavedStateHandleHolder from it and fills default extras when the
 * holder is invalid, and onDestroy clears the holder.
 */
package com.dradalia.talsaro.autoattd.talsaro;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import app.databinding.TalsaroChildrenBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class TalsaroChildrenBaseActivity extends BaseActivity3<TalsaroChildrenBinding, BaseViewModel> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public TalsaroChildrenBaseActivity(){
        // The cast means only a TalsaroChildrenActivity can be built through this constructor; any
        // other subclass throws ClassCastException here.
        this.addOnContextAvailableListener(new TalsaroChildrenInjectionListener((TalsaroChildrenActivity)this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field allows a lock-free fast path, and the recheck
        // under the lock ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Only a Hilt component manager application gets a holder; otherwise the field stays null
        // and onDestroy skips clearing it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder lacks extras, so it takes the activity's default view model
            // creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
