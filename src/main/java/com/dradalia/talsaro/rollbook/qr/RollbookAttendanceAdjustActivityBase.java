package com.dradalia.talsaro.rollbook.qr;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

/**
 * Base for the attendance adjust screen that owns its component manager and saved-state holder.
 * Only RollbookAttendanceAdjustActivity may extend it, because of the constructor cast.
 */
public abstract class RollbookAttendanceAdjustActivityBase extends BaseActivity3 implements Id.c_2 {
    public volatile Gd.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Gd.q_2 savedStateHandleHolder;

    public RollbookAttendanceAdjustActivityBase() {
        // Registered in the constructor so injection runs before onCreate.
        addOnContextAvailableListener(new RollbookAttendanceAdjustInjectionListener((RollbookAttendanceAdjustActivity) this));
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
        // The holder is fetched only when the application implements Id.b_2; otherwise it stays
        // null.
        if (getApplication() instanceof Id.b_2) {
            Gd.q_2 holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are set only when the holder is invalid, so a retained holder keeps its
            // state.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Gd.q_2 holder = this.savedStateHandleHolder;
        // The null check covers the case where onCreate never set the holder.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double-checked locking over a volatile field, so only one manager is ever created.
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
