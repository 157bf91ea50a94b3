/*
 * Hilt base for ScheduledCommentDetailActivity. It creates the activity's component manager lazily
 * and registers the context listener that injects fields. It also supplies Hilt's view model
 * factory and manages the saved-state handle holder across onCreate and onDestroy. Subclasses must
 * be ScheduledCommentDetailActivity, because the constructor casts this to that type.
 */
package com.dradalia.talsaro.archive;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import androidx.viewbinding.ViewBinding;

public abstract class ScheduledCommentDetailActivityBase<VB extends ViewBinding> extends BaseActivity2<VB> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    /**
     * Set by ScheduledCommentDetailContextListener so that injection runs once per activity
     * instance.
     */
    public boolean injected = false;

    public ScheduledCommentDetailActivityBase() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ScheduledCommentDetailContextListener((ScheduledCommentDetailActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holder is set only when the application is an GeneratedComponentManager. Otherwise it stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Extras are filled in only while the holder is invalid, so a holder that is already
            // valid keeps its existing extras.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped it, so the null check is needed before clearing
        // it.
        SavedStateHandleHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first check avoids taking the lock after creation, and the
        // second stops two threads from each building a manager.
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new ActivityComponentManager(this);
                }
            }
        }
        return this.manager;
    }
}
