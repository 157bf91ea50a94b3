package com.dradalia.talsaro.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

/**
 * Base for the instructor registration activity; it lazily creates the component manager and wires
 * injection and saved-state handling.
 */
public abstract class InstructorRegisterActivityBase extends TemplateAppCompatActivity implements Id.c_2 {
    public volatile Gd.b_2 componentManager;
    public Gd.q_2 savedStateHandleHolder;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InstructorRegisterActivityBase() {
        // Registered in the constructor so injection runs before the first context-available
        // callback.
        addOnContextAvailableListener(new InstructorRegisterContextListener((InstructorRegisterActivity) this));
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
        // The saved-state holder is only set up when the application implements Id.b_2; otherwise
        // it stays null.
        if (getApplication() instanceof Id.b_2) {
            Gd.q_2 savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                // Extras are only supplied when the holder reports itself invalid.
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Gd.q_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // The null check covers the case where onCreate skipped the holder setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override // Id.c_2
    public final Gd.b_2 componentManager() {
        // Double-checked locking; the volatile field makes the first unlocked read see a fully
        // built manager, so only one manager is ever created.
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
