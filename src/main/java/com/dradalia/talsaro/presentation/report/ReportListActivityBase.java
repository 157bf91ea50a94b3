/*
 * Connects a ReportListActivity, whose parent works with a MemoListBinding, to Hilt. A listener
 * added in the constructor injects fields once, when the context becomes available.
 * componentManager() lazily creates the activity component manager that later calls share. View
 * model creation goes through Hilt's activity factory. onCreate takes the SavedStateHandleHolder
 * only for a Hilt application, and onDestroy clears it.
 */
package com.dradalia.talsaro.presentation.report;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.MemoListBinding;

public abstract class ReportListActivityBase extends UploadTemplateActivityB<MemoListBinding> implements GeneratedComponentManagerHolder {
    // Created lazily under componentLock by componentManager().
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public ReportListActivityBase() {
        super();
        // Construction throws ClassCastException unless the runtime class is ReportListActivity or
        // a subclass of it.
        this.addOnContextAvailableListener(new ReportListContextListener((ReportListActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Rechecked under the lock, so threads that race past the first check still end up sharing
        // a single manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For any other application, savedStateHandleHolder stays null and the clear in onDestroy
        // is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            SavedStateHandleHolder holder = savedStateHandleHolder;
            // A holder that is already valid keeps its extras; only an invalid one is filled from
            // the activity's defaults.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
