/*
 * Gives the alarm-setting activity its Hilt wiring. The constructor registers a context listener
 * that injects the activity once the context is available, and componentManager lazily creates one
 * ActivityComponentManager. onCreate fetches the SavedStateHandleHolder that view models draw on,
 * and onDestroy clears it. The default view model factory is wrapped so Hilt view models can be
 * created through this activity.
 */
package com.dradalia.talsaro.rollbook.qr;

import app.databinding.AttendanceAlarmSettingBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RollbookAlarmSettingActivityBase extends BaseActivity2<AttendanceAlarmSettingBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Used only by componentManager to guard creation of the manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener before it injects, so a repeated context callback skips
     * injection.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RollbookAlarmSettingActivityBase() {
        // The cast needs RollbookAlarmSettingActivity as the runtime class; any other subclass
        // throws ClassCastException while being constructed.
        addOnContextAvailableListener(new RollbookAlarmSettingContextListener((RollbookAlarmSettingActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate to Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements GeneratedComponentManager; otherwise it stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder has no creation extras yet, so the activity's default extras are
            // supplied before a view model asks for a SavedStateHandle.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder, in which case there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read avoids locking once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
