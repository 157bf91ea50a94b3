/*
 * Hilt base for the guide activity. The constructor registers a listener that injects the activity
 * once its context is available, and the component manager behind that injection is created lazily
 * on first use. onCreate fetches the manager's saved-state holder and onDestroy clears it, while
 * the view-model factory is wrapped so Hilt can supply view models.
 */
package com.dradalia.talsaro.datacall.ui.guide;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UserGuideActivityBase<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public UserGuideActivityBase() {
        // The cast assumes every instance is a DataCallUserGuideActivity; any other subclass fails
        // here with a ClassCastException during construction.
        this.addOnContextAvailableListener(new UserGuideContextListener((DataCallUserGuideActivity)this));
    }

    /**
     * Returns the generated component.
     */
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
        // The holder is fetched only when the application hosts a Hilt component; otherwise the
        // field stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras so saved-state handles can be
            // built for view models.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Returns the component manager.
     *
     * @return a reference to the component manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field plus the second check inside the lock give one manager per activity,
        // even when two threads make the first call at once.
        if (generatedComponentManager == null) {
             synchronized (componentLock) {
                 if (generatedComponentManager == null) {
                     generatedComponentManager = new ActivityComponentManager(this);
                 }
             }
         }
         return generatedComponentManager;
    }
}
