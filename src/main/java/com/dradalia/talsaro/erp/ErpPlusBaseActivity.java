/*
 * Wires dependency injection into the plus activity. The constructor registers a context-available
 * listener that casts the instance to ErpPlusActivity and has the app component inject it. The
 * component lives in an ActivityComponentManager built on first use, which componentManager
 * returns to both generatedComponent and the listener. onCreate pulls the saved-state holder from
 * that manager and onDestroy clears it. View models are created through a factory wrapped around
 * the default one.
 */
package com.dradalia.talsaro.erp;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.TalsaroHiltComponent;
import com.dradalia.talsaro.webview2.WebViewBridgeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for the ERP plus activity, layered on the web view bridge activity.
 */
public abstract class ErpPlusBaseActivity extends WebViewBridgeActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile because the null check runs without the lock, so a manager assigned by one thread
     * is seen by the others.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Final monitor used only while componentManager creates the manager.
     */
    public final Object componentLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ErpPlusBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Added in the constructor so injection precedes onCreate; it runs once.
        this.addOnContextAvailableListener(context -> {
            if (!this.injected) {
                // The flag is set first, and the cast below requires the instance to be an
                // ErpPlusActivity, or it throws ClassCastException.
                this.injected = true;
                ((TalsaroHiltComponent) this.generatedComponent()).injectErpPlusActivity((ErpPlusActivity) this);
            }
        });
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Each call routes through componentManager, so whichever method runs first creates the
        // manager.
        return this.componentManager().generatedComponent();
    }

    @Override  // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback, not discarded.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holder setup only happens under a Hilt application; otherwise it stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets extras, so a valid one is left unchanged.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Final, so subclasses cannot bypass clearing the holder; the superclass teardown runs
        // first.
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
