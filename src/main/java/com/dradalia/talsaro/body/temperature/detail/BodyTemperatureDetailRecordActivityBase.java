package com.dradalia.talsaro.body.temperature.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

/**
 * Base activity that owns lazy component creation and saved-state holder lifetime.
 */
public abstract class BodyTemperatureDetailRecordActivityBase extends BaseActivity3 implements Id.c_2 {

    public volatile Gd.b_2 componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Gd.q_2 savedStateHandleHolder;

    public BodyTemperatureDetailRecordActivityBase() {
        // Registered in the constructor so injection happens before onCreate uses injected fields.
        addOnContextAvailableListener(new ActivityContextListener((BodyTemperatureDetailRecordActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double-checked locking; the volatile field keeps a second thread from seeing a
        // half-built manager.
        if (componentManagerInstance == null) {
            Object obj;
            obj = this.componentLock;
            synchronized (obj) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new Gd.b_2(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder is only fetched when the application provides components; then creation extras
        // are set once while the holder is invalid.
        if ((getApplication() instanceof Id.b_2)
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Holder stays null when the onCreate condition failed, hence the null check before
        // clearing.
        Gd.q_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
