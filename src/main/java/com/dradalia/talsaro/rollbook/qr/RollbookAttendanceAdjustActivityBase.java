/*
 * Hilt base for the attendance-adjust screen, binding AttendanceAdjustFormBinding to
 * RollbookAttendanceAdjustViewModel through BaseActivity3. The constructor registers
 * RollbookAttendanceAdjustInjectionListener, which performs the one-time injection once a context
 * exists. componentManager lazily creates the single ActivityComponentManager. onCreate fetches
 * the SavedStateHandleHolder and fills its extras when invalid, and onDestroy clears it. View
 * models come from Hilt's activity factory wrapping the superclass one.
 */
package com.dradalia.talsaro.rollbook.qr;

import app.databinding.AttendanceAdjustFormBinding;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dradalia.talsaro.presentation.core.BaseActivity3;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class RollbookAttendanceAdjustActivityBase extends BaseActivity3<AttendanceAdjustFormBinding, RollbookAttendanceAdjustViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unsynchronized read in componentManager sees a completely built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guard shared with RollbookAttendanceAdjustInjectionListener; true once injection has
     * started.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RollbookAttendanceAdjustActivityBase() {
        // Requires the concrete class to be RollbookAttendanceAdjustActivity, otherwise the cast
        // throws.
        addOnContextAvailableListener(new RollbookAttendanceAdjustInjectionListener((RollbookAttendanceAdjustActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate inside Hilt's activity factory.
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
            // The default creation extras are given only to an invalid holder, so an existing
            // holder keeps its extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Guards against a holder that was never set because onCreate skipped it.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: lock only while the manager is missing, and recheck inside so
        // only one manager is ever stored.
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
