/*
 * Hilt base for MedicationWriteActivity, built on BoardEditActivity. The constructor adds a
 * context-available listener that calls inject, and inject fills the activity once through a
 * lazily created component. onCreate fetches the SavedStateHandleHolder when the application holds
 * a component and gives it the default creation extras if it is invalid, and onDestroy clears it.
 * ViewModels are created through Hilt's activity factory.
 */
package com.dradalia.talsaro.presentation.medication;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.dradalia.talsaro.presentation.core.BoardEditActivity;

public abstract class MedicationWriteActivityBase extends BoardEditActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field plus a second check under componentLock keep concurrent callers from
        // creating two managers.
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
     * Set only in onCreate, and only when the application is a GeneratedComponentManager.
     * Otherwise it is null, and onDestroy skips clearing it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public MedicationWriteActivityBase() {
        super();
        // Adds the listener during construction so injection can run once a context exists. The
        // cast requires every instance to be a MedicationWriteActivity.
        addOnContextAvailableListener(new MedicationWriteContextListener((MedicationWriteActivity) this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A holder that is already valid keeps what it has, and only an invalid one receives
            // the default extras.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    void inject() {
        // The flag turns repeated context callbacks into no-ops after the first injection.
        if (!injected) {
            injected = true;
            ((MedicationWriteActivityComponent) this.generatedComponent()).injectMedicationWriteActivity(UnsafeCasts.<MedicationWriteActivity>unsafeCast(this));
        }
    }
}
