/*
 * Hilt base for the activity that holds the misc settings list, typed on ActivityMiscSubBinding
 * and MiscSubListViewModel. The constructor registers a context listener, and that listener
 * injects the activity once its context is available. onCreate then links a SavedStateHandleHolder
 * from the component manager, and onDestroy clears it. The constructor casts this to
 * MiscSubActivity, so only that subclass can be built.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.databinding.ActivityMiscSubBinding;

public abstract class MiscSubActivityBase extends BaseActivity3<ActivityMiscSubBinding, MiscSubListViewModel> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Stays null unless the application is a GeneratedComponentManager. onDestroy relies on that
     * null to skip clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once built, and the inner one
        // prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Shared with MiscSubActivityContextListener, which reads and sets it directly so that
     * injection happens once.
     */
    public boolean injected = false;
    public MiscSubActivityBase() {
        super();
        // Registered in the constructor so the listener is in place before the context becomes
        // available. The cast fails at construction for any subclass other than MiscSubActivity.
        addOnContextAvailableListener(new MiscSubActivityContextListener((MiscSubActivity) this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Without a component-manager application there is no holder to link, and the saved-state
        // setup is skipped.
        boolean hasProvider = application instanceof GeneratedComponentManager;
        if (hasProvider) {
            SavedStateHandleHolder componentSavedStateHandleHolder =
                    componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = componentSavedStateHandleHolder;
            // Extras are supplied only when the holder is invalid, so a holder that is already
            // valid keeps its current extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate skipped the setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }

    }
}
