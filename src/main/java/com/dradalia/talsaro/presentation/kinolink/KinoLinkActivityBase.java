/*
 * Prepares KinoLinkActivity for Hilt injection. The constructor adds a listener that injects on
 * context availability, and one lazily created ActivityComponentManager backs generatedComponent()
 * and the saved-state holder. View models come through Hilt's activity factory wrapping the
 * superclass default. The holder is fetched in onCreate when the Application is Hilt-enabled and
 * cleared in onDestroy.
 */
package com.dradalia.talsaro.presentation.kinolink;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.ActivityKinolinkBinding;

/**
 * KinoLink Activity Hilt 주입 베이스 클래스
 */
public abstract class KinoLinkActivityBase extends BaseActivity2<ActivityKinolinkBinding> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection; set by KinoLinkContextListener.
     */
    public boolean injected = false;

    public KinoLinkActivityBase() {
        super();
        // Requires the runtime class to be KinoLinkActivity, or the cast fails during
        // construction.
        addOnContextAvailableListener(new KinoLinkContextListener((KinoLinkActivity) this));
    }

    public SavedStateHandleHolder savedStateHandleHolder;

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
            if (savedStateHandleHolder.isInvalid()) {
                // Fills an invalid holder with this activity's default view-model creation extras.
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The guard is needed because the Hilt branch in onCreate may not have run.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is entered only while the field is null; the inner check stops a duplicate
            // manager when two threads race.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
