package com.dradalia.talsaro.archive;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

/**
 * Base that sets up the component manager and saved-state holder for the detail activity.
 */
public abstract class ScheduledCommentDetailActivityBase extends BaseActivity2 implements Id.c_2 {
    public Gd.q_2 savedStateHolder;
    public volatile Gd.b_2 manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ScheduledCommentDetailActivityBase() {
        // Registered in the constructor, so injection runs before any onCreate logic.
        addOnContextAvailableListener(new ScheduledCommentDetailContextListener((ScheduledCommentDetailActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holder is set only when the application is an Id.b_2. Otherwise it stays
        // null.
        if (getApplication() instanceof Id.b_2) {
            this.savedStateHolder = componentManager().getSavedStateHandleHolder();
            // When the holder is invalid, it is given the default creation extras.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        Gd.q_2 holder = this.savedStateHolder;
        // Null when onCreate skipped the holder setup, so the check avoids a NullPointerException.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double-checked lazy creation. The volatile field and lock make sure only one manager is
        // ever created and published.
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new Gd.b_2(this);
                }
            }
        }
        return this.manager;
    }
}
