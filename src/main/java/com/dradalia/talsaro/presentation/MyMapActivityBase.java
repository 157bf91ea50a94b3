/*
 * Adds Hilt injection support to MyMapActivity, built on BaseActivity2 with a
 * MyMapActivityBinding. Its constructor attaches MyMapActivityContextListener, which injects the
 * activity once a context exists. One lazily built ActivityComponentManager backs both
 * generatedComponent() and the SavedStateHandleHolder fetched in onCreate, and onDestroy clears
 * that holder.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.MyMapActivityBinding;

public abstract class MyMapActivityBase extends BaseActivity2<MyMapActivityBinding> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * MyMapActivityContextListener sets this to true before it injects, so a second context
     * callback skips injection.
     */
    public boolean injected = false;

    public MyMapActivityBase() {
        // Passing this cast to MyMapActivity means only a MyMapActivity instance can be built
        // without a ClassCastException.
        addOnContextAvailableListener(new MyMapActivityContextListener((MyMapActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory so that injected ViewModels
        // can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (this.savedStateHandleHolder.isInvalid()) {
            // Only an invalid holder receives the activity's default ViewModel creation extras; a
            // valid one keeps what it has.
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
        // A volatile read plus a second check under the lock allows at most one manager per
        // activity, even with concurrent callers.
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
