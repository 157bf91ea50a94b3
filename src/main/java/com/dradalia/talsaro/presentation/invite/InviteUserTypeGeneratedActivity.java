/*
 * Base activity that wires the invite user-type screen into Hilt. Its constructor registers a
 * listener that injects once a context is available, and componentManager builds the
 * ActivityComponentManager lazily. View models get Hilt's default factory. A
 * SavedStateHandleHolder is bound in onCreate and cleared in onDestroy.
 */
package com.dradalia.talsaro.presentation.invite;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InviteUserTypeGeneratedActivity extends TemplateAppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InviteUserTypeGeneratedActivity() {
        addOnContextAvailableListener(new InviteUserTypeContextListener((InviteUserTypeActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field together with the lock ensure only one
        // manager is created, even when several threads make the first call at the same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is a GeneratedComponentManager. If the
        // holder reports itself invalid, it is given the activity's default view-model creation
        // extras.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder stays null when onCreate skipped it, hence the null check.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
