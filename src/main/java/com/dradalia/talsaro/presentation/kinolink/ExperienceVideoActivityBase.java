/*
 * Gives the KinoLink player activity its Hilt setup. A context listener registered at construction
 * performs injection once, and a lazily built ActivityComponentManager serves both
 * generatedComponent() and the saved-state holder. The default view-model factory is wrapped by
 * Hilt's activity factory, with the superclass factory as fallback. onCreate binds the holder only
 * under a Hilt-enabled Application, and onDestroy clears whatever was bound.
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
import app.databinding.AbstractKinolinkPlayerBinding;

/**
 * KinoLink 비디오 뷰잉 Activity Hilt 주입 베이스 클래스
 */
public abstract class ExperienceVideoActivityBase extends BaseActivity2<AbstractKinolinkPlayerBinding> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Checked and set by ExperienceVideoContextListener; false until the first injection.
     */
    public boolean injected = false;

    public ExperienceVideoActivityBase() {
        super();
        // Casts this to ExperienceVideoActivity, so the base works only for that subclass.
        addOnContextAvailableListener(new ExperienceVideoContextListener((ExperienceVideoActivity) this));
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
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Final, so subclasses cannot skip clearing the holder.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // An unlocked fast path applies once the volatile field is set; the repeated null check
        // under the lock creates exactly one manager per activity.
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
