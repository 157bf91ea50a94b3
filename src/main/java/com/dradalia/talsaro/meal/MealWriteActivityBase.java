/*
 * Hilt wiring that sits beneath MealWriteActivity. The constructor registers a
 * MealWriteContextListener for the activity. componentManager lazily creates one
 * ActivityComponentManager, and generatedComponent delegates to it. onCreate takes the saved-state
 * handle holder from that manager, but only when the application is a Hilt component manager, and
 * seeds the holder with default creation extras if it is invalid; onDestroy clears it. The default
 * view-model factory is wrapped by Hilt's activity factory.
 */
package com.dradalia.talsaro.meal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import com.dradalia.talsaro.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Base for {@link MealWriteActivity}: Hilt activity component + default VM factory + saved-state glue. */
public abstract class MealWriteActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity3<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public MealWriteActivityBase() {
        super();
        // Registered in the constructor, before any context is attached. The cast means only a
        // MealWriteActivity can be built on this base; any other subclass throws
        // ClassCastException when constructed.
        this.addOnContextAvailableListener(new MealWriteContextListener((MealWriteActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt can create view models and still fall back to the
        // default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a Hilt component manager, which leaves the holder
        // null; onDestroy allows for that.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder receives the default creation extras; a valid holder keeps
            // the extras it already has.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup, and in that case nothing is cleared.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock once an instance exists,
        // and the inner check stops two threads from each creating a manager.
        if (this.componentManagerInstance == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }
}
