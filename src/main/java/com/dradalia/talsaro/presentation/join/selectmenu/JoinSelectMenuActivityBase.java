/*
 * Connects the menu-selection list activity to Hilt. Construction registers a context listener
 * that injects the activity a single time. componentManager() creates, on first use, the
 * ActivityComponentManager behind generatedComponent() and the saved-state holder.
 * getDefaultViewModelProviderFactory() wraps the default factory so Hilt-provided view models
 * resolve, and the holder is bound in onCreate and released in onDestroy.
 */
package com.dradalia.talsaro.presentation.join.selectmenu;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.databinding.JoinSelectMenuBinding;
import com.dradalia.talsaro.presentation.core.BaseActivity2;

/**
 * 메뉴 선택 Activity Hilt 주입 베이스 클래스
 */
public abstract class JoinSelectMenuActivityBase extends BaseActivity2<JoinSelectMenuBinding> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * JoinSelectMenuContextListener checks and sets this flag to keep injection to one run.
     */
    public boolean injected = false;

    public JoinSelectMenuActivityBase() {
        super();
        // Only a JoinSelectMenuListActivity may be the runtime class; any other class fails this
        // cast with ClassCastException.
        addOnContextAvailableListener(new JoinSelectMenuContextListener((JoinSelectMenuListActivity) this));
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
            // When the holder reports invalid, it receives this activity's default view-model
            // creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the Hilt branch, so clearing is conditional.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
