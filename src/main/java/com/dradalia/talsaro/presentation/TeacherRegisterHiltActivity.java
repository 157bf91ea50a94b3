/*
 * Hilt base for TeacherRegisterActivity on TemplateAppCompatActivity. The constructor registers a
 * TeacherRegisterActivityContextListener, which injects the activity once using
 * generatedComponent(); that call and the saved-state setup in onCreate share one lazily built
 * ActivityComponentManager, and onDestroy clears the SavedStateHandleHolder obtained in onCreate.
 */
package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

public abstract class TeacherRegisterHiltActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Read and set by TeacherRegisterActivityContextListener; once true, later context callbacks
     * do not inject again.
     */
    public boolean injected = false;

    public TeacherRegisterHiltActivity() {
        // Casting this means any subclass other than TeacherRegisterActivity fails with
        // ClassCastException here.
        addOnContextAvailableListener(new TeacherRegisterActivityContextListener(((TeacherRegisterActivity) this)));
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
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Stays null if onCreate skipped the holder because the application is not a
        // GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock with a volatile field keeps creation to one
        // manager per activity even with concurrent callers.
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
