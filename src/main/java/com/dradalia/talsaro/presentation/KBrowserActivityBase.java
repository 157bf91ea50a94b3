/*
 * Gives KBrowserActivity its Hilt injection plumbing on top of WebPageActivity. The constructor
 * registers a context listener, which androidx runs from onCreate. componentManager() lazily
 * creates one ActivityComponentManager, shared by generatedComponent() and the saved-state setup
 * in onCreate, and onDestroy releases that saved state.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.webview.WebPageActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class KBrowserActivityBase extends WebPageActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Per-instance flag, false until other code marks injection as done; nothing here resets it.
     */
    public boolean injected = false;

    public KBrowserActivityBase() {
        // The cast requires every concrete instance to be a KBrowserActivity, or construction
        // throws ClassCastException.
        addOnContextAvailableListener(new KBrowserContextListener((KBrowserActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application the saved-state holder is never fetched and stays null, which
        // is why onDestroy checks for null.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later unlocked reads skip the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
