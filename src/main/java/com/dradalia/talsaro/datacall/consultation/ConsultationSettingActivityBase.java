/*
 * Generic base for ConsultationSettingActivity that ties Hilt injection and ViewModel creation to
 * the activity lifecycle. The constructor registers a context listener that injects members once
 * through generatedComponent(). generatedComponent() is backed by a single, lazily built
 * ActivityComponentManager. onCreate attaches a SavedStateHandleHolder when the application is a
 * Hilt component manager, and the final onDestroy clears it.
 */
package com.dradalia.talsaro.datacall.consultation;

import androidx.viewbinding.ViewBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ConsultationSettingActivityBase<VB extends ViewBinding> extends BaseActivity3<VB, ConsultationSettingViewModel> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object lock = new Object();
    /**
     * Checked and set by the context listener before it injects, so members are injected at most
     * once per activity instance.
     */
    public boolean injected = false;

    public ConsultationSettingActivityBase() {
        super();
        // The cast throws ClassCastException unless the concrete object is a
        // ConsultationSettingActivity.
        addOnContextAvailableListener(new ConsultationSettingContextListener((ConsultationSettingActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory and returns that in its place.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; a valid holder is
            // left untouched.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
