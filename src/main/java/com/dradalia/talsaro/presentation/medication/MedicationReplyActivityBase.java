/*
 * Hilt base for MedicationReplyActivity. A context-available listener added in the constructor
 * calls inject, which asks the lazily built activity component to fill the activity once. onCreate
 * fetches the SavedStateHandleHolder when the application holds a component and seeds it with the
 * default creation extras, and onDestroy clears that holder. ViewModels are created through Hilt's
 * activity factory.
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

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

public abstract class MedicationReplyActivityBase extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field, so this is the only place an
        // ActivityComponentManager is created for the activity.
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
     * Stays null unless onCreate ran with an application that is a GeneratedComponentManager,
     * which is why onDestroy checks it first.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public MedicationReplyActivityBase() {
        super();
        // The listener fires once the activity's context is available, which triggers injection.
        // The cast assumes every instance is a MedicationReplyActivity.
        addOnContextAvailableListener(new MedicationReplyContextListener((MedicationReplyActivity) this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An application without a component has no holder to give, so the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only on an invalid holder, so a holder that is already valid keeps
            // its state.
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
        // Only the first call injects, and later context callbacks are ignored.
        if (!injected) {
            injected = true;
            ((MedicationReplyActivityInjector) this.generatedComponent()).injectMedicationReplyActivity(UnsafeCasts.<MedicationReplyActivity>unsafeCast(this));
        }
    }
}
