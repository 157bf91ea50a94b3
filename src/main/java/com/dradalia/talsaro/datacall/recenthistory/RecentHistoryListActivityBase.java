/*
 * Base for RecentHistoryListActivity that ties Hilt injection and default ViewModel creation to
 * the activity lifecycle. Its constructor registers a context listener that injects members once
 * via generatedComponent(). generatedComponent() is backed by a single, lazily built
 * ActivityComponentManager. onCreate binds a SavedStateHandleHolder when the application is a Hilt
 * component manager, and the final onDestroy clears it.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import app.databinding.RecentHistoryBindingBase;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class RecentHistoryListActivityBase extends BaseActivity3<RecentHistoryBindingBase, RecentHistoryViewModel> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object lock = new Object();
    /**
     * Checked and set by the context listener, so injection happens at most once per activity
     * instance.
     */
    public boolean injected = false;

    public RecentHistoryListActivityBase() {
        super();
        // The cast fails with ClassCastException unless this object is a
        // RecentHistoryListActivity.
        addOnContextAvailableListener(new RecentHistoryActivityContextListener((RecentHistoryListActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read avoids locking once the manager exists, and
        // the recheck under the lock keeps creation to a single manager.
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
            // left unchanged.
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
