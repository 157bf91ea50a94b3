/*
 * Base activity for the child call list that hooks into Hilt. The constructor registers a context
 * listener that performs member injection once. componentManager() lazily creates a single
 * ActivityComponentManager under a lock, and generatedComponent() reads it. onCreate fetches the
 * component's SavedStateHandleHolder and fills in extras when the holder is invalid, and onDestroy
 * clears that holder.
 */
package com.dradalia.talsaro.datacall.call.child;

import com.dradalia.talsaro.presentation.core.BaseViewModel;
import androidx.viewbinding.ViewBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class CallListChildActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity3<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless onCreate runs with an application that is a GeneratedComponentManager;
     * onDestroy relies on that null check.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Declared volatile so the unlocked first read in componentManager() sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener before injecting, so a later callback skips injection.
     */
    public boolean injected = false;

    public CallListChildActivityBase() {
        // The cast means only a CallListChildActivity may extend this class; any other subclass
        // throws ClassCastException as it is constructed.
        addOnContextAvailableListener(new CallListChildActivityContextListener((CallListChildActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only the first caller pays for the lock, and a second check
        // inside stops two threads from each creating a manager.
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
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so Hilt can supply the view models it manages,
        // falling back to the wrapped factory for others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application does not hold a generated component, leaving the holder
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // The extras are set only when the holder is invalid, so a holder already in use keeps
            // its existing extras.
            if (this.savedStateHandleHolder.isInvalid()) {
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
