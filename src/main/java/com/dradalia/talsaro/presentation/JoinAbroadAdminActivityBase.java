package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity2;

/**
 * Base for the overseas admin join activity; it handles lazy component creation, one-time
 * injection and the saved-state holder lifecycle.
 */
public abstract class JoinAbroadAdminActivityBase extends BaseActivity2 implements Id.c_2 {
    public volatile Gd.b_2 componentManager;
    public Gd.q_2 savedStateHandleHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public JoinAbroadAdminActivityBase() {
        // Adding the listener in the constructor runs injection as soon as a context exists.
        addOnContextAvailableListener(new JoinAbroadAdminContextListener((JoinAbroadAdminActivity) this));
    }

    @Override // Id.c_2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved-state setup only happens under an Id.b_2 application; otherwise the holder stays
        // null.
        if (getApplication() instanceof Id.b_2) {
            Gd.q_2 savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Gd.q_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Null when onCreate skipped setup, so the check is needed.
            savedStateHandleHolder.clear();
        }
    }

    @Override // Id.c_2
    public final Gd.b_2 componentManager() {
        // Double-checked locking on a volatile field ensures a single manager instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Gd.b_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
