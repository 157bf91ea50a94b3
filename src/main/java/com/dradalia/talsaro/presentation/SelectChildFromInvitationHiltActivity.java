/*
 * Hilt base for SelectChildFromInvitationActivity on BaseActivity2. The constructor registers a
 * SelectChildInjectListener for when the context becomes available; generatedComponent, and the
 * saved-state setup in onCreate, go through one lazily created ActivityComponentManager, and
 * onDestroy clears the SavedStateHandleHolder that onCreate obtained.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.ActivitySelectChildBinding;

public abstract class SelectChildFromInvitationHiltActivity extends BaseActivity2<ActivitySelectChildBinding> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public SelectChildFromInvitationHiltActivity() {
        // The cast means only a SelectChildFromInvitationActivity may extend this class; any other
        // subclass fails with ClassCastException in the constructor.
        addOnContextAvailableListener(new SelectChildInjectListener(((SelectChildFromInvitationActivity) this)));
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
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default creation extras, so later
            // SavedStateHandle lookups have them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Null when the application was not a GeneratedComponentManager in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the first read valid without the lock,
        // and the second check under componentLock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
