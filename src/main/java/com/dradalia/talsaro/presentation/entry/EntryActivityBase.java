package com.dradalia.talsaro.presentation.entry;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

public abstract class EntryActivityBase extends BaseActivity3 implements Id.c_2 {
    /**
     * Volatile so that the double-checked creation in componentManager() hands other threads a
     * fully constructed manager.
     */
    public volatile Gd.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Gd.q_2 savedStateHandleHolder;

    public EntryActivityBase() {
        // Registered in the constructor because context-available listeners run before onCreate.
        // This means members are injected before any onCreate code uses them.
        addOnContextAvailableListener(new EntryActivityContextListener((EntryActivity)this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        if (application instanceof Id.b_2) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps its state.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when the application is not an Id.b_2, because onCreate then never assigns
        // it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Gd.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Gd.b_2(this);
                }
            }
        }
        return componentManager;
    }
}
