package com.dradalia.talsaro.presentation.mediaselect;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

/**
 * Base activity that owns the component manager and the saved state holder for
 * MediaSelectActivity.
 */
public abstract class Hilt_MediaSelectActivity extends BaseActivity3 implements Id.c_2 {
    public volatile Gd.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Gd.q_2 savedStateHandleHolder;

    public Hilt_MediaSelectActivity() {
        // Registered in the constructor so injection happens before onCreate code uses injected
        // fields.
        addOnContextAvailableListener(new MediaSelectActivityInjector((MediaSelectActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double-checked lazy creation
        if (this.componentManager == null) {
            // The lock together with the volatile field makes sure only one manager is created,
            // even across threads.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Gd.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application is of type Id.b_2; otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof Id.b_2) {
            Gd.q_2 savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder2;
            if (savedStateHandleHolder2.isInvalid()) {
                // Creation extras are supplied only when the holder reports itself invalid.
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Gd.q_2 savedStateHandleHolder2 = this.savedStateHandleHolder;
        // A null check is needed because onCreate may not have set the holder.
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.clear();
        }
    }
}
