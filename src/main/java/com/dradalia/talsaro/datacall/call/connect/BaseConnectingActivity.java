/*
 * Hilt base for ConnectingActivity, which uses a CallConnectingBinding2 binding and a
 * ConnectingViewModel. Injection does not happen in onCreate: a context-available listener
 * registered in the constructor triggers it. The lazily created component manager also supplies
 * the saved-state holder; onCreate fills that holder and onDestroy clears it.
 */
package com.dradalia.talsaro.datacall.call.connect;

import app.databinding.CallConnectingBinding2;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseConnectingActivity extends BaseActivity3<CallConnectingBinding2, ConnectingViewModel> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public BaseConnectingActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering here means injection is triggered by the context becoming available, without
        // a subclass having to call it.
        addOnContextAvailableListener(new ConnectingActivityContextListener((ConnectingActivity) this));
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
        // The holder is fetched only when the application is a Hilt component manager. When the
        // holder reports itself invalid, it receives the default view model creation extras.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder stays null when onCreate skipped it because the application is not a
        // component manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            // Double-checked locking: the lock is taken only while no manager exists, and the
            // inner check stops a second manager from being created.
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }
}
