package com.dradalia.talsaro.rollbook.qr;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;

/**
 * Base for the alarm setting screen that owns its component manager and saved-state holder. The
 * constructor casts this to RollbookAlarmSettingActivity, so only that subclass may extend it.
 */
public abstract class RollbookAlarmSettingActivityBase extends BaseActivity2 implements Id.c_2 {
    public volatile Gd.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Gd.q_2 savedStateHandleHolder;

    public RollbookAlarmSettingActivityBase() {
        // The listener is registered in the constructor so injection runs before onCreate does any
        // work.
        addOnContextAvailableListener(new RollbookAlarmSettingContextListener((RollbookAlarmSettingActivity) this));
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
            // Extras are set only on an invalid holder, so a holder kept across recreation is not
            // overwritten.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Gd.q_2 holder = this.savedStateHandleHolder;
        // The holder is null when onCreate skipped the application check, so it must be tested
        // before clear.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Gd.b_2 componentManager() {
        // Double-checked locking: the field is volatile, so the unlocked read is valid, and the
        // lock makes sure only one manager is ever created.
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
