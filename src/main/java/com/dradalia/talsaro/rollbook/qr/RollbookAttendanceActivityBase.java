package com.dradalia.talsaro.rollbook.qr;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

/**
 * Base for the attendance screen that owns its component manager and saved-state holder. Only
 * RollbookAttendanceActivity may extend it, because of the constructor cast.
 */
public abstract class RollbookAttendanceActivityBase extends BaseActivity3 implements Id.c_2 {
    public volatile Gd.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Gd.q_2 savedStateHandleHolder;

    public RollbookAttendanceActivityBase() {
        // Registered in the constructor so injection happens before onCreate.
        addOnContextAvailableListener(new RollbookAttendanceInjectionListener((RollbookAttendanceActivity) this));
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
        // The holder stays null unless the application implements Id.b_2.
        if (getApplication() instanceof Id.b_2) {
            Gd.q_2 holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder gets new extras; a valid holder kept across recreation is
            // left as is.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Gd.q_2 holder = this.savedStateHandleHolder;
        // The holder can be null if the application check failed in onCreate.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double-checked locking over a volatile field, so exactly one manager is created even
        // under concurrent calls.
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
