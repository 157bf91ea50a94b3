/*
 * Wires the purpose-selection activity into Hilt dependency injection. The constructor registers a
 * listener that injects the activity once its context exists. componentManager() lazily builds the
 * ActivityComponentManager that generatedComponent() and onCreate share. The view-model factory is
 * wrapped so Hilt can create view models, onCreate attaches the saved-state holder, and onDestroy
 * clears it.
 */
package com.dradalia.talsaro.presentation.join.purpose;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.ActivityJoinPurposeBinding;

/**
 * 목적 선택 Activity Hilt 주입 베이스 클래스
 */
public abstract class JoinPurposeActivityBase extends BaseActivity2<ActivityJoinPurposeBinding> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by JoinPurposeContextListener so injection runs at most once per instance.
     */
    public boolean injected = false;

    public JoinPurposeActivityBase() {
        super();
        // The cast needs the runtime class to be JoinPurposeActivity, or construction throws
        // ClassCastException.
        addOnContextAvailableListener(new JoinPurposeContextListener((JoinPurposeActivity) this));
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
        // Skipped when the Application is not a Hilt component manager; savedStateHandleHolder
        // then stays null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers; the volatile field publishes the result to other threads.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
